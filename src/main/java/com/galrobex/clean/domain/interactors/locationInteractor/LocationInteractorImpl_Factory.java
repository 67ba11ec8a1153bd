/*
 * Dagger factory for LocationInteractorImpl with no dependencies; get never yields an instance,
 * because throw null raises a NullPointerException on every call.
 */
package com.galrobex.clean.domain.interactors.locationInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationInteractorImpl_Factory implements Factory<LocationInteractorImpl> {
  @Override
  public LocationInteractorImpl get() {
    throw null;
  }
}
