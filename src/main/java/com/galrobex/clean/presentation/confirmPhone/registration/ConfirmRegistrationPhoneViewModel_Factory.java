/*
 * Creates ConfirmRegistrationPhoneViewModel instances for Dagger. Each get() resolves all five
 * providers once, in field order, and hands them to a freshly built view model.
 */
package com.galrobex.clean.presentation.confirmPhone.registration;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfirmRegistrationPhoneViewModel_Factory implements Factory<ConfirmRegistrationPhoneViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<InfoInteractor> infoInteractorProvider;

  public final Provider<Application> applicationProvider;

  public ConfirmRegistrationPhoneViewModel_Factory(Provider<Router> routerProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<InfoInteractor> infoInteractorProvider,
      InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.infoInteractorProvider = infoInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final ConfirmRegistrationPhoneViewModel get() {
    Router router = routerProvider.get();
    UserInteractor userInteractor = userInteractorProvider.get();
    OrderInteractor orderInteractor = orderInteractorProvider.get();
    InfoInteractor infoInteractor = infoInteractorProvider.get();
    Application application = applicationProvider.get();
    // The constructor takes its arguments in the reverse of field order, application first and
    // router last. A change to either the fields or the constructor must keep this call's argument
    // order matching the constructor's parameters.
    return new ConfirmRegistrationPhoneViewModel(application, infoInteractor, orderInteractor, userInteractor, router);
  }
}
