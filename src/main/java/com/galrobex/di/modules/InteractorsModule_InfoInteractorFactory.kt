/*
 * Dagger factory that yields an InfoInteractor backed by InfoInteractorImpl. Each get() asks the
 * stored provider for an InfoRepository and wraps it in a new interactor. Whether that repository
 * is shared between interactors depends on how its provider is scoped. The module argument is
 * accepted but not stored.
 */
package com.galrobex.di.modules

import com.galrobex.clean.data.repositories.infoRepository.InfoRepository
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractorImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `InteractorsModule_InfoInteractor$com_galrobex_v3_11_46_56_gmsReleaseFactory` : Factory<InfoInteractor> {
    val infoRepositoryProvider: Provider<InfoRepository>

    constructor(module: InteractorsModule, infoRepositoryProvider: Provider<InfoRepository>) {
        this.infoRepositoryProvider = infoRepositoryProvider
    }

    override fun get(): InfoInteractor {
        return InfoInteractorImpl(
            infoRepositoryProvider.get()
        )
    }
}
