/*
 * Dagger factory that yields a LocationInteractor backed by LocationInteractorImpl. Each get()
 * takes a LocationRepository from the stored provider and returns a new interactor around it. The
 * module argument is accepted but not kept.
 */
package com.galrobex.di.modules

import com.galrobex.clean.data.repositories.locationRepository.LocationRepository
import com.galrobex.clean.domain.interactors.locationInteractor.LocationInteractor
import com.galrobex.clean.domain.interactors.locationInteractor.LocationInteractorImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `InteractorsModule_ProvideLocationInteractor$com_galrobex_v3_11_46_56_gmsReleaseFactory` : Factory<LocationInteractor> {
    val locationRepositoryProvider: Provider<LocationRepository>

    constructor(
        module: InteractorsModule,
        locationRepositoryProvider: Provider<LocationRepository>
    ) {
        this.locationRepositoryProvider = locationRepositoryProvider
    }

    /**
     * A new interactor per call; only the repository may be shared, depending on its provider.
     */
    override fun get(): LocationInteractor {
        return LocationInteractorImpl(
            locationRepositoryProvider.get()
        )
    }
}
