/*
 * Dagger factory that creates a new ProfileViewModel on each get call. It takes a router, user,
 * order and info interactors, and the application from their providers. The application provider
 * is an InstanceFactory wrapping one fixed Application, while the other four follow their own
 * bindings.
 */
package com.galrobex.clean.presentation.profile;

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
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<InfoInteractor> infoInteractorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Constructor parameters list the providers in router, user, order, info, application order.
   * This differs from the order the view model constructor expects.
   */
  public ProfileViewModel_Factory(Provider<Router> routerProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<InfoInteractor> infoInteractorProvider, InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.infoInteractorProvider = infoInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are queried in router, user, order, info, application order, so any side effects
    // of resolving them happen in that order. The constructor then takes the values reversed,
    // application first and router last. When changing either signature, keep this mapping
    // aligned, because the three interactor types differ and a mismatch shows up only as a type
    // error.
    Router router = routerProvider.get();
    UserInteractor userInteractor = userInteractorProvider.get();
    OrderInteractor orderInteractor = orderInteractorProvider.get();
    InfoInteractor infoInteractor = infoInteractorProvider.get();
    Application application = applicationProvider.get();
    return new ProfileViewModel(application, infoInteractor, orderInteractor, userInteractor, router);
  }
}
