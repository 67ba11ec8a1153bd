// Stand-in for Yandex MapKit's Map (com.yandex.mapkit.map), which the registry does not serve. It
// renders nothing: it keeps its camera position and map objects, and tells its camera listeners of
// each move (at once, with no animation).
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public final class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private final MapObjectCollection mapObjects = new MapObjectCollection();
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 0, 0, 0);

    public void addCameraListener(CameraListener listener) {
        cameraListeners.add(listener);
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void move(CameraPosition position) {
        move(position, null, null);
    }

    /**
     * The callback also runs before this returns, whereas MapKit animates the move and calls back
     * only once it ends.
     */
    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        cameraPosition = position;
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraPositionChanged(this, position, CameraUpdateReason.APPLICATION, true);
        }
        if (callback != null) {
            callback.onMoveFinished(true);
        }
    }
}
