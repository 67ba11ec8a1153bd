// Stand-in for Yandex MapKit's ImageProvider (com.yandex.runtime.image), which the registry does
// not serve. The stand-in map draws nothing, so the image is not loaded.
package com.yandex.runtime.image;

import android.content.Context;

public final class ImageProvider {
    private ImageProvider() {
    }

    public static ImageProvider fromResource(Context context, int resourceId) {
        return new ImageProvider();
    }
}
