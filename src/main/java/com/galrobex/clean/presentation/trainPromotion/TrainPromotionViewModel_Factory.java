/*
 * Builds a TrainPromotionViewModel on demand from three providers kept in public fields. Each
 * get() call pulls a fresh value from the router, interactor and application providers and passes
 * them to the constructor in that order, so every call yields a new view model while each provider
 * controls whether its value is shared.
 */
package com.galrobex.clean.presentation.trainPromotion;

import android.app.Application;

import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainPromotionViewModel_Factory implements Factory<TrainPromotionViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<InfoInteractor> interactorProvider;

  public final Provider<Application> applicationProvider;

  // The application comes in as an InstanceFactory but is held as a plain Provider, which get()
  // reads like the other two.
  public TrainPromotionViewModel_Factory(Provider<Router> routerProvider,
      Provider<InfoInteractor> interactorProvider, InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final TrainPromotionViewModel get() {
    return new TrainPromotionViewModel(routerProvider.get(), interactorProvider.get(), applicationProvider.get());
  }
}
