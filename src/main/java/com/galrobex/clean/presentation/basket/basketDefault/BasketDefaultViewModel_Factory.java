/*
 * Builds a BasketDefaultViewModel for Dagger from four providers: router, order interactor, user
 * interactor and application. Each get call reads every provider once and constructs a new view
 * model, so no instance is cached here.
 */
package com.galrobex.clean.presentation.basket.basketDefault;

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
public final class BasketDefaultViewModel_Factory implements Factory<BasketDefaultViewModel> {
    public final Provider<Router> routerProvider;

    public final Provider<OrderInteractor> orderInteractorProvider;

    public final Provider<UserInteractor> userInteractorProvider;

    public final Provider<Application> applicationProvider;

    /**
     * The application arrives as an InstanceFactory, a Dagger Provider that returns the one
     * instance it wraps. It is stored in the Provider field like the others.
     */
    public BasketDefaultViewModel_Factory(Provider<Router> routerProvider,
            Provider<OrderInteractor> orderInteractorProvider,
            Provider<UserInteractor> userInteractorProvider,
            InstanceFactory<Application> applicationProvider) {
        this.routerProvider = routerProvider;
        this.orderInteractorProvider = orderInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BasketDefaultViewModel get() {
        // Each provider is read into a local in field order: router, order, user, then
        // application. The call order stays fixed regardless of the constructor's parameter order.
        Router router = routerProvider.get();
        OrderInteractor orderInteractor = orderInteractorProvider.get();
        UserInteractor userInteractor = userInteractorProvider.get();
        Application application = applicationProvider.get();
        // The constructor takes application first and router last, the reverse of the field order.
        // When changing dependencies, match arguments to its parameters, not to the field list.
        return new BasketDefaultViewModel(application, orderInteractor, userInteractor, router);
    }
}
