// Stand-in for Yandex MapKit's CameraUpdateReason (com.yandex.mapkit.map), which the registry does
// not serve. The stand-in map has no gestures, so its camera only moves when the app moves it.
package com.yandex.mapkit.map;

public enum CameraUpdateReason { APPLICATION }
