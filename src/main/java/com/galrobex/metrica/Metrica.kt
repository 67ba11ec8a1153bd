/*
 * Reports cart and order events to both YandexMetrica and MyTracker, using the same event name and
 * a one-entry parameter map for each. The airport variants differ from the regular ones only in
 * their event names.
 */
package com.galrobex.metrica

import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica

object Metrica {

    fun reportAddToCartAirport(productId: String) {
        YandexMetrica.reportEvent(
            "addToCartAirport",
            mapOf("productId" to productId)
        )
        MyTracker.trackEvent("addToCartAirport", mapOf("productId" to productId))
    }

    fun reportAddToCart(productId: String) {
        YandexMetrica.reportEvent(
            "addToCart",
            mapOf("productId" to productId)
        )
        MyTracker.trackEvent("addToCart", mapOf("productId" to productId))
    }

    /**
     * Order events put the id under the key orderId, while cart events use productId. Both
     * services receive identical maps.
     */
    fun reportCreateOrderAirport(orderId: String) {
        YandexMetrica.reportEvent(
            "createOrderAirport",
            mapOf("orderId" to orderId)
        )
        MyTracker.trackEvent("createOrderAirport", mapOf("orderId" to orderId))
    }

    fun reportCreateOrder(orderId: String) {
        YandexMetrica.reportEvent(
            "createOrder",
            mapOf("orderId" to orderId)
        )
        MyTracker.trackEvent("createOrder", mapOf("orderId" to orderId))
    }
}
