// Stand-in for the MyTracker analytics SDK (com.my.tracker), which the registry does not serve.
// Analytics is not rebuilt here: the calls are accepted and nothing is sent.
package com.my.tracker;

import android.app.Application;

import java.util.Map;

public final class MyTracker {
    private MyTracker() {
    }

    public static void initTracker(String trackerId, Application application) {
    }

    public static void trackEvent(String name) {
    }

    public static void trackEvent(String name, Map<String, String> eventParams) {
    }
}
