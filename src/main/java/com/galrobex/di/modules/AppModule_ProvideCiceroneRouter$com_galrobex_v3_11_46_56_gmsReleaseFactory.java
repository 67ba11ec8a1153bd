/*
 * Dagger factory that yields the navigation Router by asking the AppModule's cicerone on each get
 * call; the module reference is fixed at construction.
 */
package com.galrobex.di.modules;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AppModule_ProvideCiceroneRouter$com_galrobex_v3_11_46_56_gmsReleaseFactory implements Factory<Router> {
  public final AppModule module;

  public AppModule_ProvideCiceroneRouter$com_galrobex_v3_11_46_56_gmsReleaseFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public final Router get() {
    // Reads cicerone at call time, so the module must hold it before injection runs.
    return module.cicerone.getRouter();
  }
}
