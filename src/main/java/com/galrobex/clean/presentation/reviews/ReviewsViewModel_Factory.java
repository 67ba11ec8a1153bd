/*
 * Dagger factory that creates a ReviewsViewModel on every get() call. It takes the router,
 * restaurant interactor and application from providers saved in fields.
 */
package com.galrobex.clean.presentation.reviews;

import android.app.Application;

import com.galrobex.clean.domain.interactors.restaurantInteractor.RestaurantInteractor;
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
public final class ReviewsViewModel_Factory implements Factory<ReviewsViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<RestaurantInteractor> restaurantInteractorProvider;

  public final Provider<Application> applicationProvider;

  public ReviewsViewModel_Factory(Provider<Router> routerProvider,
      Provider<RestaurantInteractor> restaurantInteractorProvider,
      InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.restaurantInteractorProvider = restaurantInteractorProvider;
    // The InstanceFactory for the application is stored as a raw Provider, which relies on the
    // class-level rawtypes and unchecked suppression.
    this.applicationProvider = (Provider) applicationProvider;
  }

  @Override
  public ReviewsViewModel get() {
    // Arguments are passed in field order: router, restaurant interactor, application. Reordering
    // the view model constructor requires matching this call.
    return new ReviewsViewModel(routerProvider.get(), restaurantInteractorProvider.get(), applicationProvider.get());
  }
}
