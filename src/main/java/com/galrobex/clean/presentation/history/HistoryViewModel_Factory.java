/*
 * Creates HistoryViewModel instances from three stored providers for the router, the order
 * interactor and the application. Nothing is resolved at construction. Each get call pulls one
 * value from each provider and passes them to a new HistoryViewModel in router, interactor,
 * application order.
 */
package com.galrobex.clean.presentation.history;

import android.app.Application;

import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor;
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
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
    public final Provider<Router> routerProvider;

    public final Provider<OrderInteractor> orderInteractorProvider;

    public final Provider<Application> applicationProvider;

    /**
     * Accepts the application as an InstanceFactory wrapping one object, so every HistoryViewModel
     * from this factory receives that same application.
     */
    public HistoryViewModel_Factory(Provider<Router> routerProvider,
            Provider<OrderInteractor> orderInteractorProvider,
            InstanceFactory<Application> applicationProvider) {
        this.routerProvider = routerProvider;
        this.orderInteractorProvider = orderInteractorProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HistoryViewModel get() {
        return new HistoryViewModel(routerProvider.get(), orderInteractorProvider.get(), applicationProvider.get());
    }
}
