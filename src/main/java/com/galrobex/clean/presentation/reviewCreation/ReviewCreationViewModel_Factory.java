/*
 * Dagger factory that builds a ReviewCreationViewModel on every get() call. It takes the router,
 * order interactor and application from providers stored by the constructor.
 */
package com.galrobex.clean.presentation.reviewCreation;

import android.app.Application;

import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewCreationViewModel_Factory implements Factory<ReviewCreationViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<Application> applicationProvider;

  public ReviewCreationViewModel_Factory(Provider<Router> routerProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    // The application is stored through a raw Provider cast of the given InstanceFactory, which is
    // allowed by the rawtypes and unchecked suppression on the class.
    this.applicationProvider = (Provider) applicationProvider;
  }

  @Override
  public ReviewCreationViewModel get() {
    // Providers are read in field order and passed straight into the constructor. The view model
    // must keep taking router, order interactor and application in that order.
    return new ReviewCreationViewModel(routerProvider.get(), orderInteractorProvider.get(), applicationProvider.get());
  }
}
