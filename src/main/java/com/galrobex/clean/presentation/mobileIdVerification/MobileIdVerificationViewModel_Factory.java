package com.galrobex.clean.presentation.mobileIdVerification;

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
public final class MobileIdVerificationViewModel_Factory implements Factory<MobileIdVerificationViewModel> {


  public final Provider<Router> routerProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<InfoInteractor> infoInteractorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The parameters come in provider order, but the constructor below takes them in reverse.
   */
  public MobileIdVerificationViewModel_Factory(Provider<Router> routerProvider,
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
  public MobileIdVerificationViewModel get() {
    Router router = routerProvider.get();
    UserInteractor userInteractor = userInteractorProvider.get();
    OrderInteractor orderInteractor = orderInteractorProvider.get();
    InfoInteractor infoInteractor = infoInteractorProvider.get();
    Application application = applicationProvider.get();
    // The view model constructor takes its arguments in the reverse of the provider order; keep
    // this mapping if either signature changes.
    return new MobileIdVerificationViewModel(application, infoInteractor, orderInteractor, userInteractor, router);
  }
}
