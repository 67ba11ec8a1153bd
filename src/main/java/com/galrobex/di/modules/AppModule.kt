/*
 * Dagger module holding the application Context and one Cicerone navigation object, created once
 * with its own Router when the module is built.
 */
package com.galrobex.di.modules

import android.content.Context
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import dagger.Module

@Module
class AppModule(@JvmField val context: Context) {
    @JvmField
    val cicerone: Cicerone<Router>

    init {
        val router = Router()
        cicerone = Cicerone.create(router)
    }
}
