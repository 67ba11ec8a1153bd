// Stand-in for Yandex MapKit's MapKit (com.yandex.mapkit), which the registry does not serve.
// There is no map engine to start or stop.
package com.yandex.mapkit;

public final class MapKit {
    public void onStart() {
    }

    public void onStop() {
    }
}
