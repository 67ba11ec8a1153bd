/*
 * The locator is created once, on first access to the object, and then shared.
 */
package com.galrobex.core

import com.galrobex.MobileServicesLocatorImpl

/**
 * The app's one error sink, used by the RxJava error handler that BaseApplication installs.
 */
object MobileServicesLocatorHolder {
    val instance: MobileServicesLocator = MobileServicesLocatorImpl()
}
