/*
 * Creates DeliverySelectorViewModel instances for Dagger by holding six providers and calling them
 * only inside get(), never in the constructor. The router and the four interactors come from
 * whatever bindings the component gives them. The Application arrives as an InstanceFactory, so
 * every view model gets that same bound instance.
 */
package com.galrobex.clean.presentation.deliverySelector;

import android.app.Application;

import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor;
import com.galrobex.clean.domain.interactors.locationInteractor.LocationInteractor;
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor;
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory: get() builds a new DeliverySelectorViewModel on each call, resolving every
 * dependency at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliverySelectorViewModel_Factory implements Factory<DeliverySelectorViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<InfoInteractor> infoInteractorProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<LocationInteractor> locationInteractorProvider;

  /**
   * Typed as a plain Provider, yet the constructor only accepts an InstanceFactory, so this always
   * yields one fixed Application.
   */
  public final Provider<Application> applicationProvider;

  public DeliverySelectorViewModel_Factory(Provider<Router> routerProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<InfoInteractor> infoInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.infoInteractorProvider = infoInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeliverySelectorViewModel get() {
    // Providers are resolved left to right in the view model's constructor order. All six types
    // differ, so a mismatched order fails to compile rather than wiring in the wrong dependency.
    return new DeliverySelectorViewModel(routerProvider.get(), orderInteractorProvider.get(), infoInteractorProvider.get(), userInteractorProvider.get(), locationInteractorProvider.get(), applicationProvider.get());
  }
}
