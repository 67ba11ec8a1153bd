/*
 * Creates LoyaltyProgramViewModel instances from stored providers for the router, the user
 * interactor and the application. The constructor only keeps the providers. Each get call resolves
 * all three once and passes them to a new LoyaltyProgramViewModel in router, interactor,
 * application order, so every call yields a separate view model.
 */
package com.galrobex.clean.presentation.loyalityProgram;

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
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyProgramViewModel_Factory implements Factory<LoyaltyProgramViewModel> {
    public final Provider<Router> routerProvider;

    public final Provider<UserInteractor> userInteractorProvider;

    public final Provider<Application> applicationProvider;

    /**
     * The application comes wrapped in an InstanceFactory holding one instance, so each view model
     * built here receives that same application.
     */
    public LoyaltyProgramViewModel_Factory(Provider<Router> routerProvider,
            Provider<UserInteractor> userInteractorProvider,
            InstanceFactory<Application> applicationProvider) {
        this.routerProvider = routerProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LoyaltyProgramViewModel get() {
        return new LoyaltyProgramViewModel(routerProvider.get(), userInteractorProvider.get(), applicationProvider.get());
    }
}
