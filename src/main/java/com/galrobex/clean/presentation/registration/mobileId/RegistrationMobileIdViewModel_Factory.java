/*
 * Dagger factory that builds a new RegistrationMobileIdViewModel on every get() call. The
 * constructor stores four providers in fields. get() takes one value from each provider and passes
 * them to the view model constructor.
 */
package com.galrobex.clean.presentation.registration.mobileId;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationMobileIdViewModel_Factory implements Factory<RegistrationMobileIdViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<Application> applicationProvider;

  public RegistrationMobileIdViewModel_Factory(Provider<Router> routerProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    // The application arrives as an InstanceFactory and is stored through a raw cast to Provider,
    // which the class-level rawtypes and unchecked suppression allows.
    this.applicationProvider = (Provider) applicationProvider;
  }

  @Override
  public RegistrationMobileIdViewModel get() {
    Router router = routerProvider.get();
    UserInteractor userInteractor = userInteractorProvider.get();
    OrderInteractor orderInteractor = orderInteractorProvider.get();
    Application application = applicationProvider.get();
    // The constructor takes application, orderInteractor, userInteractor and router, which is the
    // reverse of the field order. Any change to either the fields or the view model constructor
    // must keep the arguments matched by type.
    return new RegistrationMobileIdViewModel(application, orderInteractor, userInteractor, router);
  }
}
