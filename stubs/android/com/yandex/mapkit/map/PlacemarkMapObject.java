// Stand-in for Yandex MapKit's PlacemarkMapObject (com.yandex.mapkit.map), which the registry does
// not serve: a marker that keeps its point. Nothing is rendered, so icon and style are not used.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

public final class PlacemarkMapObject {
    private Point geometry;

    PlacemarkMapObject(Point geometry) {
        this.geometry = geometry;
    }

    public Point getGeometry() {
        return geometry;
    }

    public void setGeometry(Point geometry) {
        this.geometry = geometry;
    }

    public void setIcon(ImageProvider icon) {
    }

    public void setIconStyle(IconStyle iconStyle) {
    }
}
