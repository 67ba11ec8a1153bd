/*
 * Dagger factory that yields a UserInteractor backed by UserInteractorImpl. Each get() takes a
 * UserRepository from the stored provider and returns a new interactor around it. The module
 * argument is accepted but not kept.
 */
package com.galrobex.di.modules

import com.galrobex.clean.data.repositories.userRepository.UserRepository
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractorImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `InteractorsModule_ProvideUserInteractor$com_galrobex_v3_11_46_56_gmsReleaseFactory` : Factory<UserInteractor> {
    val userRepositoryProvider: Provider<UserRepository>

    constructor(
        module: InteractorsModule,
        userRepositoryProvider: Provider<UserRepository>
    ) {
        this.userRepositoryProvider = userRepositoryProvider
    }

    override fun get(): UserInteractor {
        return UserInteractorImpl(
            userRepositoryProvider.get()
        )
    }
}
