// Stand-in for Yandex MapKit's entry point (com.yandex.mapkit, not served; a map renderer).
package com.yandex.mapkit

object MapKitFactory {
    @JvmStatic
    fun setApiKey(apiKey: String) {}
}
