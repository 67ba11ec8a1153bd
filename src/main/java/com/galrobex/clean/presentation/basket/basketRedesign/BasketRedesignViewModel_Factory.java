/*
 * Builds a BasketRedesignViewModel for Dagger from four providers: router, order interactor, user
 * interactor and application. Each get call reads every provider once and constructs a new view
 * model, so no instance is cached by this factory.
 */
package com.galrobex.clean.presentation.basket.basketRedesign;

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
@DaggerGenerated
@QualifierMetadata
public final class BasketRedesignViewModel_Factory implements Factory<BasketRedesignViewModel> {
    public final Provider<Router> routerProvider;

    public final Provider<OrderInteractor> orderInteractorProvider;

    public final Provider<UserInteractor> userInteractorProvider;

    public final Provider<Application> applicationProvider;

    /**
     * The application arrives as an InstanceFactory, a Dagger Provider that returns the single
     * instance it wraps, and is kept in the Provider field.
     */
    public BasketRedesignViewModel_Factory(Provider<Router> routerProvider,
            Provider<OrderInteractor> orderInteractorProvider,
            Provider<UserInteractor> userInteractorProvider,
            InstanceFactory<Application> applicationProvider) {
        this.routerProvider = routerProvider;
        this.orderInteractorProvider = orderInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BasketRedesignViewModel get() {
        // The providers are read into locals in field order: router, order, user, then
        // application. This fixes the provider call order no matter how the constructor orders its
        // parameters.
        Router router = routerProvider.get();
        OrderInteractor orderInteractor = orderInteractorProvider.get();
        UserInteractor userInteractor = userInteractorProvider.get();
        Application application = applicationProvider.get();
        // The constructor takes application first and router last, the reverse of the field order.
        // Match arguments to its parameters when editing.
        return new BasketRedesignViewModel(application, orderInteractor, userInteractor, router);
    }
}
