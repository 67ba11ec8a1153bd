/*
 * Supplies FaqViewModel instances from three stored providers: router, info interactor and
 * application. The constructor does no work beyond keeping the providers. Each get call resolves
 * every provider once and builds a new FaqViewModel with the results in router, interactor,
 * application order.
 */
package com.galrobex.clean.presentation.faq;

import android.app.Application;

import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor;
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
public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
    public final Provider<Router> routerProvider;

    public final Provider<InfoInteractor> infoInteractorProvider;

    public final Provider<Application> applicationProvider;

    /**
     * The application provider is an InstanceFactory around a single instance, so every
     * FaqViewModel built here shares that application.
     */
    public FaqViewModel_Factory(Provider<Router> routerProvider,
            Provider<InfoInteractor> infoInteractorProvider,
            InstanceFactory<Application> applicationProvider) {
        this.routerProvider = routerProvider;
        this.infoInteractorProvider = infoInteractorProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FaqViewModel get() {
        return new FaqViewModel(routerProvider.get(), infoInteractorProvider.get(), applicationProvider.get());
    }
}
