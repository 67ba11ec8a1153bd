/*
 * Dagger factory for OrderInfoRedesignViewModel. Each get() reads one value from each of five
 * providers and builds a new view model from them. The providers are read in field order, router
 * first, but the constructor takes them as application, info interactor, order interactor, user
 * interactor, router, which differs from this factory's own constructor order.
 */
package com.galrobex.clean.presentation.orderInfo.redesign;

import android.app.Application;

import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor;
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
public final class OrderInfoRedesignViewModel_Factory implements Factory<OrderInfoRedesignViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<InfoInteractor> infoInteractorProvider;

  /**
   * Filled from an InstanceFactory, so every get() receives the same Application object.
   */
  public final Provider<Application> applicationProvider;

  public OrderInfoRedesignViewModel_Factory(Provider<Router> routerProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<InfoInteractor> infoInteractorProvider,
      InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.infoInteractorProvider = infoInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderInfoRedesignViewModel get() {
    // Local variables fix the order in which providers are queried, independent of the view model
    // constructor's parameter order.
    Router router = routerProvider.get();
    OrderInteractor orderInteractor = orderInteractorProvider.get();
    UserInteractor userInteractor = userInteractorProvider.get();
    InfoInteractor infoInteractor = infoInteractorProvider.get();
    Application application = applicationProvider.get();
    // The argument order must match the view model constructor exactly; it does not follow the
    // field order, so a new dependency has to be placed in both lists with care.
    return new OrderInfoRedesignViewModel(application, infoInteractor, orderInteractor, userInteractor, router);
  }
}
