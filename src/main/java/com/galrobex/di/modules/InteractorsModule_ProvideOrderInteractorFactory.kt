/*
 * Dagger factory that yields an OrderInteractor backed by OrderInteractorImpl. Each get() fetches
 * an OrderRepository from the stored provider and wraps it in a new interactor. The module
 * argument is accepted but not kept.
 */
package com.galrobex.di.modules

import com.galrobex.clean.data.repositories.orderRepository.OrderRepository
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractorImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `InteractorsModule_ProvideOrderInteractor$com_galrobex_v3_11_46_56_gmsReleaseFactory` : Factory<OrderInteractor> {
    val orderRepositoryProvider: Provider<OrderRepository>

    constructor(
        module: InteractorsModule,
        orderRepositoryProvider: Provider<OrderRepository>
    ) {
        this.orderRepositoryProvider = orderRepositoryProvider
    }

    override fun get(): OrderInteractor {
        return OrderInteractorImpl(
            orderRepositoryProvider.get()
        )
    }
}
