/*
 * Dagger factory that yields a RestaurantInteractor backed by RestaurantInteractorImpl. Each get()
 * pulls a RestaurantRepository from the stored provider and wraps it in a new interactor. Nothing
 * is cached here, and the module argument is not kept.
 */
package com.galrobex.di.modules

import com.galrobex.clean.data.repositories.restaurantRepository.RestaurantRepository
import com.galrobex.clean.domain.interactors.restaurantInteractor.RestaurantInteractor
import com.galrobex.clean.domain.interactors.restaurantInteractor.RestaurantInteractorImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `InteractorsModule_ProvideRestaurantInteractor$com_galrobex_v3_11_46_56_gmsReleaseFactory` : Factory<RestaurantInteractor> {
    val restaurantRepositoryProvider: Provider<RestaurantRepository>

    constructor(
        module: InteractorsModule,
        restaurantRepositoryProvider: Provider<RestaurantRepository>
    ) {
        this.restaurantRepositoryProvider = restaurantRepositoryProvider
    }

    override fun get(): RestaurantInteractor {
        return RestaurantInteractorImpl(
            restaurantRepositoryProvider.get()
        )
    }
}
