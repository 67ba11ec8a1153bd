/*
 * Builds an AuthorizationMobileIdViewModel for Dagger from four providers: router, user
 * interactor, order interactor and application. On each get call, every provider is read once and
 * a new view model is constructed from the results, so repeated calls never reuse an earlier view
 * model.
 */
package com.galrobex.clean.presentation.authorization.mobileId;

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
public final class AuthorizationMobileIdViewModel_Factory implements Factory<AuthorizationMobileIdViewModel> {
    public final Provider<Router> routerProvider;

    public final Provider<UserInteractor> userInteractorProvider;

    public final Provider<OrderInteractor> orderInteractorProvider;

    public final Provider<Application> applicationProvider;

    /**
     * The application is passed as an InstanceFactory, a Dagger Provider that returns the single
     * instance it wraps, so it fits the Provider field.
     */
    public AuthorizationMobileIdViewModel_Factory(Provider<Router> routerProvider,
            Provider<UserInteractor> userInteractorProvider,
            Provider<OrderInteractor> orderInteractorProvider,
            InstanceFactory<Application> applicationProvider) {
        this.routerProvider = routerProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.orderInteractorProvider = orderInteractorProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AuthorizationMobileIdViewModel get() {
        // The providers are read into locals in field order: router, user, order, then
        // application. This keeps the order of provider calls fixed whatever order the constructor
        // uses.
        Router router = routerProvider.get();
        UserInteractor userInteractor = userInteractorProvider.get();
        OrderInteractor orderInteractor = orderInteractorProvider.get();
        Application application = applicationProvider.get();
        // The constructor wants application first and router last, the reverse of the field order,
        // so keep this argument mapping when adding or moving dependencies.
        return new AuthorizationMobileIdViewModel(application, orderInteractor, userInteractor, router);
    }
}
