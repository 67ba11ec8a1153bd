/*
 * Creates MainViewModel instances from four stored providers: the order, user and info interactors
 * and the application. Unlike the screen factories nearby, it takes no router. The constructor
 * only stores the providers. Each get call resolves every provider once and passes the results, in
 * that same order, to a new MainViewModel.
 */
package com.galrobex.clean.presentation.main;

import android.app.Application;

import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor;
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor;
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
    public final Provider<OrderInteractor> orderInteractorProvider;

    public final Provider<UserInteractor> userInteractorProvider;

    public final Provider<InfoInteractor> infoInteractorProvider;

    public final Provider<Application> applicationProvider;

    /**
     * The application comes in as an InstanceFactory, so every view model built here receives the
     * one instance it wraps. The interactors follow whatever scoping their own providers have.
     */
    public MainViewModel_Factory(Provider<OrderInteractor> orderInteractorProvider,
            Provider<UserInteractor> userInteractorProvider,
            Provider<InfoInteractor> infoInteractorProvider,
            InstanceFactory<Application> applicationProvider) {
        this.orderInteractorProvider = orderInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.infoInteractorProvider = infoInteractorProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MainViewModel get() {
        return new MainViewModel(orderInteractorProvider.get(), userInteractorProvider.get(), infoInteractorProvider.get(), applicationProvider.get());
    }
}
