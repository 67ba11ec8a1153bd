/*
 * Builds DeleteAccountViewModel instances from four providers kept in public final fields. The
 * constructor only stores the providers and resolves nothing. Each call to get reads all four
 * providers once and constructs a new view model from the results, so two calls never return the
 * same view model object.
 */
package com.galrobex.clean.presentation.deleteAccount;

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
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
    public final Provider<Router> routerProvider;

    public final Provider<UserInteractor> userInteractorProvider;

    public final Provider<OrderInteractor> orderInteractorProvider;

    public final Provider<Application> applicationProvider;

    /**
     * The application arrives as an InstanceFactory, which wraps one fixed instance, so every view
     * model built here gets that same application. The field is typed as a plain Provider, so get
     * reads it like the other three.
     */
    public DeleteAccountViewModel_Factory(Provider<Router> routerProvider,
            Provider<UserInteractor> userInteractorProvider,
            Provider<OrderInteractor> orderInteractorProvider,
            InstanceFactory<Application> applicationProvider) {
        this.routerProvider = routerProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.orderInteractorProvider = orderInteractorProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DeleteAccountViewModel get() {
        Router router = routerProvider.get();
        UserInteractor userInteractor = userInteractorProvider.get();
        OrderInteractor orderInteractor = orderInteractorProvider.get();
        Application application = applicationProvider.get();
        // Providers are read in field order but passed in the constructor's own order:
        // application, order, user, router. Each parameter has a distinct type, so a misordered
        // call would not compile.
        return new DeleteAccountViewModel(application, orderInteractor, userInteractor, router);
    }
}
