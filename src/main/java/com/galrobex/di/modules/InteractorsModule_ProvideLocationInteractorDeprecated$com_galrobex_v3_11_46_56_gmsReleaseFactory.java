/*
 * Dagger factory typed to LocationInteractorImpl with no dependencies; get never produces an
 * instance because throw null raises NullPointerException, so any consumer resolved through it
 * fails when get runs.
 */
package com.galrobex.di.modules;

import com.galrobex.clean.domain.interactors.locationInteractor.LocationInteractorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class InteractorsModule_ProvideLocationInteractorDeprecated$com_galrobex_v3_11_46_56_gmsReleaseFactory implements Factory<LocationInteractorImpl> {
  @Override
  public final LocationInteractorImpl get() {
    throw null;
  }
}
