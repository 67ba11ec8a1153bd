/*
 * Dagger factory for ApplicationInteractor; its get never yields an instance, since throw null
 * raises a NullPointerException each time it is called.
 */
package com.galrobex.clean.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationInteractor_Factory implements Factory<ApplicationInteractor> {
  @Override
  public ApplicationInteractor get() {
    throw null;
  }
}
