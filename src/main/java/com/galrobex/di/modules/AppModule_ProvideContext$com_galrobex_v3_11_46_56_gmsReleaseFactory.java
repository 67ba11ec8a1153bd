/*
 * Dagger factory that hands out the Context stored on the AppModule given at construction; get
 * returns the field as is, with no null check or caching.
 */
package com.galrobex.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AppModule_ProvideContext$com_galrobex_v3_11_46_56_gmsReleaseFactory implements Factory<Context> {
  public final AppModule module;

  public AppModule_ProvideContext$com_galrobex_v3_11_46_56_gmsReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Context get() {
    return module.context;
  }
}
