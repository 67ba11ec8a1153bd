/*
 * Defines the singleton-scoped Dagger component that injects the Application and a
 * BaseApplication. Its builder binds the given Application and AppModule objects directly into the
 * graph, so other code can inject them. AppModule is bound as a plain instance, not listed as a
 * module.
 */
package com.galrobex.di

import android.app.Application
import com.galrobex.core.BaseApplication
import com.galrobex.di.modules.AppModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
@Component()
interface AppComponent : AndroidInjector<Application?> {

    fun injectBaseApplication(baseApplication: BaseApplication?)

    @Component.Builder
    interface Builder {
        fun build(): AppComponent

        @BindsInstance
        fun setApplication(application: Application?): Builder

        @BindsInstance
        fun setAppModule(appModule: AppModule?): Builder
    }
}
