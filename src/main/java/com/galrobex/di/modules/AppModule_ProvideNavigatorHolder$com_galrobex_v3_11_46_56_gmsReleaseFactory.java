/*
 * Dagger factory that returns the NavigatorHolder from the AppModule's cicerone on each get call;
 * it reads the same module field as the Router factory.
 */
package com.galrobex.di.modules;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AppModule_ProvideNavigatorHolder$com_galrobex_v3_11_46_56_gmsReleaseFactory implements Factory<NavigatorHolder> {
  public final AppModule module;

  public AppModule_ProvideNavigatorHolder$com_galrobex_v3_11_46_56_gmsReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final NavigatorHolder get() {
    NavigatorHolder holder = module.cicerone.getNavigatorHolder();
    // Keeps the binding's non-null contract: a null holder surfaces at once as
    // NullPointerException during injection.
    if (holder == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return holder;
  }
}
