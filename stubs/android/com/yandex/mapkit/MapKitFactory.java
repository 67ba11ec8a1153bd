// Stand-in for Yandex MapKit's MapKitFactory (com.yandex.mapkit), which the registry does not
// serve. The key and context are accepted and not used: no map service is reached.
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static final MapKit INSTANCE = new MapKit();

    private MapKitFactory() {
    }

    public static void setApiKey(String apiKey) {
    }

    public static void initialize(Context context) {
    }

    public static MapKit getInstance() {
        return INSTANCE;
    }
}
