/*
 * Builds ConfirmProfilePhoneViewModel instances for Dagger from three providers. Each get() call
 * resolves the router, user interactor and application providers once, in that order, and passes
 * them to a new view model.
 */
package com.galrobex.clean.presentation.confirmPhone.profile;

import android.app.Application;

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
public final class ConfirmProfilePhoneViewModel_Factory implements Factory<ConfirmProfilePhoneViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<Application> applicationProvider;

  public ConfirmProfilePhoneViewModel_Factory(Provider<Router> routerProvider,
      Provider<UserInteractor> userInteractorProvider,
      InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final ConfirmProfilePhoneViewModel get() {
    return new ConfirmProfilePhoneViewModel(routerProvider.get(), userInteractorProvider.get(), applicationProvider.get());
  }
}
