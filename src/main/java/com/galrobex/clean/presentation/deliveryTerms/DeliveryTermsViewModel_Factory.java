/*
 * Supplies DeliveryTermsViewModel instances by resolving a router, an info interactor and the
 * application from stored providers. The constructor keeps the providers as given. Each get call
 * resolves all three again and passes them to a new view model in router, interactor, application
 * order.
 */
package com.galrobex.clean.presentation.deliveryTerms;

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
public final class DeliveryTermsViewModel_Factory implements Factory<DeliveryTermsViewModel> {
    public final Provider<Router> routerProvider;

    public final Provider<InfoInteractor> infoInteractorProvider;

    public final Provider<Application> applicationProvider;

    /**
     * Takes the application as an InstanceFactory holding one instance, so every get hands the
     * view model that same application.
     */
    public DeliveryTermsViewModel_Factory(Provider<Router> routerProvider,
            Provider<InfoInteractor> infoInteractorProvider,
            InstanceFactory<Application> applicationProvider) {
        this.routerProvider = routerProvider;
        this.infoInteractorProvider = infoInteractorProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DeliveryTermsViewModel get() {
        return new DeliveryTermsViewModel(routerProvider.get(), infoInteractorProvider.get(), applicationProvider.get());
    }
}
