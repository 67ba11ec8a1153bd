/*
 * Dagger factory for OrderCreationViewModel. Each get() call reads one instance from each of the
 * four providers and builds a new view model from them. The providers are read in field order,
 * router first, but the view model constructor takes them in a different order, application first
 * and router last.
 */
package com.galrobex.clean.presentation.orderCreation;

import android.app.Application;

import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor;
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor;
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
public final class OrderCreationViewModel_Factory implements Factory<OrderCreationViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  /**
   * Declared as a plain Provider but filled from an InstanceFactory, which returns one fixed
   * Application on every call.
   */
  public final Provider<Application> applicationProvider;

  public OrderCreationViewModel_Factory(Provider<Router> routerProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderCreationViewModel get() {
    // Local variables fix the order in which providers are queried, independent of the view model
    // constructor's parameter order.
    Router router = routerProvider.get();
    OrderInteractor orderInteractor = orderInteractorProvider.get();
    UserInteractor userInteractor = userInteractorProvider.get();
    Application application = applicationProvider.get();
    // Constructor order is application, order interactor, user interactor, router; it differs from
    // this factory's own constructor order, so a new dependency must be placed correctly in both.
    return new OrderCreationViewModel(application, orderInteractor, userInteractor, router);
  }
}
