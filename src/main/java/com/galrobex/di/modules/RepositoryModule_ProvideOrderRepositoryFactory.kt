/*
 * Dagger factory that yields an OrderRepository backed by OrderRepositoryImpl. Each get() takes
 * the Dao from the stored provider and builds a new repository on it. Repositories made on
 * different calls can share one Dao if that provider is scoped.
 */
package com.galrobex.di.modules

import com.galrobex.clean.data.database.Dao
import com.galrobex.clean.data.repositories.orderRepository.OrderRepository
import com.galrobex.clean.data.repositories.orderRepository.OrderRepositoryImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `RepositoryModule_ProvideOrderRepository$com_galrobex_v3_11_46_56_gmsReleaseFactory` : Factory<OrderRepository> {
    val databaseDaoProvider: Provider<Dao>

    constructor(module: RepositoryModule, databaseDaoProvider: Provider<Dao>) {
        this.databaseDaoProvider = databaseDaoProvider
    }

    override fun get(): OrderRepository {
        return OrderRepositoryImpl(
            databaseDaoProvider.get()
        )
    }
}
