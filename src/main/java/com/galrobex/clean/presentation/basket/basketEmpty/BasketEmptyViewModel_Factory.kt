/*
 * Dagger factory that builds a fresh BasketEmptyViewModel on each get() call, pulling the router
 * and the application from their providers and passing only the application to the constructor.
 */
package com.galrobex.clean.presentation.basket.basketEmpty

import android.app.Application
import com.github.terrakok.cicerone.Router
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
class BasketEmptyViewModel_Factory(
    val routerProvider: Provider<Router>,
    applicationProvider: InstanceFactory<Application>,
) : Factory<BasketEmptyViewModel> {

    /**
     * Exposes the constructor's InstanceFactory through the Provider type that get() reads.
     */
    val applicationProvider: Provider<Application> = applicationProvider

    override fun get(): BasketEmptyViewModel {
        // the router is still resolved, but the view model does not take it
        val router: Router = routerProvider.get()
        val application: Application = applicationProvider.get()
        return BasketEmptyViewModel(application)
    }
}
