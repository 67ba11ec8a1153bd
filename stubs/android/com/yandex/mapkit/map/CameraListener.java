// Stand-in for Yandex MapKit's CameraListener (com.yandex.mapkit.map), which the registry does not
// serve: told of each change of a map's camera position.
package com.yandex.mapkit.map;

public interface CameraListener {
    void onCameraPositionChanged(Map map, CameraPosition cameraPosition, CameraUpdateReason reason,
            boolean finished);
}
