/*
 * Dagger factory that builds a ConfirmAuthorizationPhoneViewModel from five providers: the router,
 * the user, order and info interactors, and the Application. The constructor stores them, and each
 * get() resolves all five again and returns a new view model. The view model's constructor takes
 * the dependencies in a different order from the providers.
 */
package com.galrobex.clean.presentation.confirmPhone.authorization;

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
public final class ConfirmAuthorizationPhoneViewModel_Factory implements Factory<ConfirmAuthorizationPhoneViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<InfoInteractor> infoInteractorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The application comes in as an InstanceFactory and is stored as a Provider<Application> like
   * the others.
   */
  public ConfirmAuthorizationPhoneViewModel_Factory(Provider<Router> routerProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<InfoInteractor> infoInteractorProvider, InstanceFactory applicationProvider) {
    this.routerProvider = routerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.infoInteractorProvider = infoInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfirmAuthorizationPhoneViewModel get() {
    // Each dependency is resolved into a local, in provider order, before the constructor call, so
    // the order of resolution stays fixed whatever the argument order is.
    Router router = routerProvider.get();
    UserInteractor userInteractor = userInteractorProvider.get();
    OrderInteractor orderInteractor = orderInteractorProvider.get();
    InfoInteractor infoInteractor = infoInteractorProvider.get();
    Application application = applicationProvider.get();
    // The arguments are the exact reverse of the provider order: application, info, order, user,
    // router. Keeping the named locals avoids swapping same-typed slots if the order changes.
    return new ConfirmAuthorizationPhoneViewModel(application, infoInteractor, orderInteractor, userInteractor, router);
  }
}
