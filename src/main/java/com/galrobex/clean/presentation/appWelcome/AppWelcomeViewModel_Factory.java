/*
 * Dagger factory that creates an AppWelcomeViewModel from a user interactor and the Application,
 * reading both providers each time get is called.
 */
package com.galrobex.clean.presentation.appWelcome;

import android.app.Application;

import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor;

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
public final class AppWelcomeViewModel_Factory implements Factory<AppWelcomeViewModel> {
  public final Provider<UserInteractor> interactorProvider;

  public final Provider<Application> applicationProvider;

  // The Application comes in as an InstanceFactory, which returns the single instance it was built
  // with.
  public AppWelcomeViewModel_Factory(Provider<UserInteractor> interactorProvider,
      InstanceFactory<Application> applicationProvider) {
    this.interactorProvider = interactorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppWelcomeViewModel get() {
    // A new AppWelcomeViewModel is constructed on every call; this factory keeps no instance of
    // its own.
    return new AppWelcomeViewModel(interactorProvider.get(), applicationProvider.get());
  }
}
