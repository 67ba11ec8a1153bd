/*
 * Dagger factory with no inputs; each get call constructs a distinct AppEntity, so two consumers
 * never share one through this factory.
 */
package com.galrobex.di.modules;

import com.galrobex.clean.domain.entities.AppEntity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class EntityModule_ProvideAppEntity$com_galrobex_v3_11_46_56_gmsReleaseFactory implements Factory<AppEntity> {
  @Override
  public final AppEntity get() {
    return new AppEntity();
  }
}
