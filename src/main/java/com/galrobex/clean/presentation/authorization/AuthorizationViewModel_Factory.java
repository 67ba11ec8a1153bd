/*
 * Builds an AuthorizationViewModel for Dagger from three providers: router, user interactor and
 * application. Each get call creates a new view model and reads every provider once.
 */
package com.galrobex.clean.presentation.authorization;

import android.app.Application;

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
public final class AuthorizationViewModel_Factory implements Factory<AuthorizationViewModel> {
    public final Provider<Router> routerProvider;

    public final Provider<UserInteractor> userInteractorProvider;

    public final Provider<Application> applicationProvider;

    /**
     * The application comes in as an InstanceFactory, which is a Dagger Provider, so it can be
     * stored in the Provider field.
     */
    public AuthorizationViewModel_Factory(Provider<Router> routerProvider,
            Provider<UserInteractor> userInteractorProvider,
            InstanceFactory<Application> applicationProvider) {
        this.routerProvider = routerProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AuthorizationViewModel get() {
        // Java evaluates arguments left to right, so the router provider is read first and the
        // application provider last.
        return new AuthorizationViewModel(routerProvider.get(), userInteractorProvider.get(), applicationProvider.get());
    }
}
