/*
 * Converts the train-info network response into UI models and reduces the full model to the short
 * one. toTrainFullInfoUiModel copies fields one to one, renames stationArrival to
 * destinationStation and stationsList to deliveryStations, and reuses toStationUiModel for all
 * three stations.
 */
package com.galrobex.clean.presentation.deliverySelector.models

import com.galrobex.clean.data.web.SetTrainInfoResponse
import com.galrobex.clean.presentation.chooseRestaurant.models.toRestaurantModel
import com.galrobex.clean.presentation.chooseStation.models.StationUiModel

fun SetTrainInfoResponse.TrainInfo.Station.toStationUiModel(): StationUiModel = StationUiModel(
    id = id,
    code = code,
    name = name,
    region = region
)

fun SetTrainInfoResponse.TrainInfo.toTrainFullInfoUiModel(): TrainFullInfoUiModel = TrainFullInfoUiModel(
    id = id,
    departureDate = departureDate,
    trainNumber = trainNumber,
    carriageNumber = carriageNumber,
    departureTrainDate = departureTrainDate,
    departureStation = departureStation?.toStationUiModel(),
    destinationStation = stationArrival?.toStationUiModel(),
    teldeLix = teldeLix?.toStationUiModel(),
    trainsList = trainsList?.map { train ->
        TrainFullInfoUiModel.Train(
            number = train.number,
            departureStation = train.departureStation,
            arrivalStation = train.arrivalStation,
            timeDeparture = train.timeDeparture,
            departureDate = train.departureDate,
            arrivalDate = train.arrivalDate,
            duration = train.duration
        )
    },
    deliveryStations = stationsList?.map { station ->
        TrainFullInfoUiModel.TeldeLix(
            name = station.name,
            arrivalTime = station.arrivalTime,
            departureTime = station.departureTime,
            stopTime = station.stopTime,
            stationCode = station.stationCode,
            arrivalDate = station.arrivalDate,
            departureDate = station.departureDate,
            id = station.id,
            agents = station.agents?.map { it.toRestaurantModel() } ?: emptyList()
        )
    }
)

/**
 * Keeps only station ids, so departureStation null gives stationDepartureId null;
 * departureTrainDate is copied into departureDateTrain.
 */
fun TrainFullInfoUiModel.toShortInfo(): TrainShortInfoUiModel = TrainShortInfoUiModel(
    stationDepartureId = departureStation?.id,
    stationArrivalId = destinationStation?.id,
    departureDate = departureDate,
    trainNumber = trainNumber,
    carriageNumber = carriageNumber,
    teldeLixId = teldeLix?.id,
    departureDateTrain = departureTrainDate
)
