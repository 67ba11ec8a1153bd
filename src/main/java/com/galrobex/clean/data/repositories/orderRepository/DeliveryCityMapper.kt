/*
 * Converts a stored DeliveryCity into a CityUiModel as an RxJava Function, copying cityId, code,
 * availability and name so it can be passed straight to map calls.
 */
package com.galrobex.clean.data.repositories.orderRepository

import com.galrobex.clean.data.database.DeliveryCity
import com.galrobex.models.CitiesUiModel
import io.reactivex.rxjava3.functions.Function

class DeliveryCityMapper : Function<DeliveryCity, CitiesUiModel.CityUiModel>{

    override fun apply(t: DeliveryCity): CitiesUiModel.CityUiModel =
        CitiesUiModel.CityUiModel(
            id = t.cityId,
            code = t.code,
            isAvailable = t.isAvailable,
            name = t.name
        )
}
