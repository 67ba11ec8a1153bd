/*
 * Dagger factory that yields a UserRepository backed by UserRepositoryImpl. Each get() asks the
 * stored Dao provider for a Dao and builds a new repository on it. The module argument is accepted
 * but not stored.
 */
package com.galrobex.di.modules

import com.galrobex.clean.data.database.Dao
import com.galrobex.clean.data.repositories.userRepository.UserRepository
import com.galrobex.clean.data.repositories.userRepository.UserRepositoryImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `RepositoryModule_ProvideUserRepository$com_galrobex_v3_11_46_56_gmsReleaseFactory` : Factory<UserRepository> {
    val databaseDaoProvider: Provider<Dao>

    constructor(module: RepositoryModule, databaseDaoProvider: Provider<Dao>) {
        this.databaseDaoProvider = databaseDaoProvider
    }

    override fun get(): UserRepository {
        return UserRepositoryImpl(
            databaseDaoProvider.get()
        )
    }
}
