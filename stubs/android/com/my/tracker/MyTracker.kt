// Stand-in for MyTracker analytics (com.my.tracker, not served): accepts the tracker set-up and
// events and sends nothing.
package com.my.tracker

import android.app.Application

object MyTracker {
    @JvmStatic
    fun initTracker(sdkKey: String, application: Application) {}

    @JvmStatic
    fun trackEvent(name: String) {}

    @JvmStatic
    fun trackEvent(name: String, params: Map<String, String>) {}
}
