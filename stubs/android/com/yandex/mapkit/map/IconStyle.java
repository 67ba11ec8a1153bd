// Stand-in for Yandex MapKit's IconStyle (com.yandex.mapkit.map), which the registry does not
// serve. Nothing is rendered, so the style is not used.
package com.yandex.mapkit.map;

public final class IconStyle {
    public IconStyle setFlat(boolean flat) {
        return this;
    }
}
