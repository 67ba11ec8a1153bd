// Stand-in for Yandex MapKit's Animation (com.yandex.mapkit), which the registry does not serve.
// The stand-in map moves its camera at once, so the animation is not used.
package com.yandex.mapkit;

public final class Animation {
    public enum Type { SMOOTH }

    public Animation(Type type, float duration) {
    }
}
