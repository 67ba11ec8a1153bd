package com.galrobex.clean.presentation.main.rootMain;

import android.app.Application;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RootMainViewModel_Factory implements Factory<RootMainViewModel> {


  public final Provider<Router> routerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The Application provider is an InstanceFactory, so every view model built here gets the same
   * Application object.
   */
  public RootMainViewModel_Factory(Provider<Router> routerProvider,
      InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RootMainViewModel get() {
    // A new view model is built on each call; this factory itself does no caching.
    return new RootMainViewModel(routerProvider.get(), applicationProvider.get());
  }
}
