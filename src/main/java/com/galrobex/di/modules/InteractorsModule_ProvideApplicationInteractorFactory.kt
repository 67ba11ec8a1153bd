/*
 * Dagger factory that builds an ApplicationInteractor from four dependencies: an AppEntity, an
 * OrderEntity, the Dao and the AppDatabase. The constructor stores one provider for each. Every
 * get() pulls a value from all four and creates a new interactor, with no caching here.
 */
package com.galrobex.di.modules

import com.galrobex.clean.data.database.AppDatabase
import com.galrobex.clean.data.database.Dao
import com.galrobex.clean.domain.entities.AppEntity
import com.galrobex.clean.domain.entities.OrderEntity
import com.galrobex.clean.domain.interactors.ApplicationInteractor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `InteractorsModule_ProvideApplicationInteractor$com_galrobex_v3_11_46_56_gmsReleaseFactory` : Factory<ApplicationInteractor> {
    val appEntityProvider: Provider<AppEntity>

    val orderEntityProvider: Provider<OrderEntity>

    val databaseDaoProvider: Provider<Dao>

    val databaseProvider: Provider<AppDatabase>

    constructor(
        module: InteractorsModule,
        appEntityProvider: Provider<AppEntity>,
        orderEntityProvider: Provider<OrderEntity>,
        databaseDaoProvider: Provider<Dao>,
        databaseProvider: Provider<AppDatabase>
    ) {
        this.appEntityProvider = appEntityProvider
        this.orderEntityProvider = orderEntityProvider
        this.databaseDaoProvider = databaseDaoProvider
        this.databaseProvider = databaseProvider
    }

    override fun get(): ApplicationInteractor {
        // Arguments must stay in the order of ApplicationInteractor's constructor: app entity,
        // order entity, Dao, then database. If any provider throws, no interactor is created.
        return ApplicationInteractor(
            appEntityProvider.get(),
            orderEntityProvider.get(),
            databaseDaoProvider.get(),
            databaseProvider.get()
        )
    }
}
