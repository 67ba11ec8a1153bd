// Stand-in for Yandex MapKit's MapObjectCollection (com.yandex.mapkit.map), which the registry does
// not serve: makes the placemarks and nested collections of a map (nothing is rendered).
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

public final class MapObjectCollection {
    MapObjectCollection() {
    }

    /**
     * Keeps nothing it makes; a MapKit collection holds its objects.
     */
    public MapObjectCollection addCollection() {
        return new MapObjectCollection();
    }

    public PlacemarkMapObject addPlacemark(Point point) {
        return new PlacemarkMapObject(point);
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider icon) {
        return new PlacemarkMapObject(point);
    }
}
