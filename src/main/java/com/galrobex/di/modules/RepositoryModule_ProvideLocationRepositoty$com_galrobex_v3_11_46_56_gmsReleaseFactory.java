/*
 * Dagger factory with no inputs that constructs a new LocationRepositoryImpl on every get call and
 * hands it out as the LocationRepository interface, so each caller receives its own distinct
 * instance.
 */
package com.galrobex.di.modules;

import com.galrobex.clean.data.repositories.locationRepository.LocationRepository;
import com.galrobex.clean.data.repositories.locationRepository.LocationRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RepositoryModule_ProvideLocationRepositoty$com_galrobex_v3_11_46_56_gmsReleaseFactory implements Factory<LocationRepository> {
  @Override
  public final LocationRepository get() {
    return new LocationRepositoryImpl();
  }
}
