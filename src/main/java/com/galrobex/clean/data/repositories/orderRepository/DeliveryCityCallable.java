/*
 * Builds a DeliveryCity row from a city UI model's id, name, code and availability, and inserts it
 * through the repository's DAO when called. The insert runs on whichever thread invokes call.
 */
package com.galrobex.clean.data.repositories.orderRepository;

import com.galrobex.clean.data.database.DeliveryCity;
import com.galrobex.models.CitiesUiModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeliveryCityCallable implements Callable<Unit> {

    public final CitiesUiModel.CityUiModel cityModel;

    public final OrderRepositoryImpl repository;

    public DeliveryCityCallable(CitiesUiModel.CityUiModel cityModel, OrderRepositoryImpl repository) {
        this.cityModel = cityModel;
        this.repository = repository;
    }

    @Override
    public final Unit call() {
        this.repository.getDao().insertDeliveryCity(
                new DeliveryCity(
                        this.cityModel.getId(),
                        this.cityModel.getName(),
                        this.cityModel.getCode(),
                        this.cityModel.isAvailable()
                )
        );
        // Unit.INSTANCE is returned only because the Callable's type is Unit; the insert is the
        // only effect callers get.
        return Unit.INSTANCE;
    }
}
