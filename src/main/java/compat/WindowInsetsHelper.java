/*
 * Static wrappers over the window-insets animation classes of the R platform level. They read the
 * SDK extension version for R, build an insets animation, cast an object to a control listener,
 * set a controller's insets at full alpha, and start a user-controlled insets animation.
 */
package compat;

import android.graphics.Insets;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {

    public static int extensionVersion() {
        // Reports the extension version for the R level, not the device's API level.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long duration) {
        return new WindowInsetsAnimation(typeMask, interpolator, duration);
    }

    public static WindowInsetsAnimationControlListener asControlListener(Object obj) {
        return (WindowInsetsAnimationControlListener) obj;
    }

    public static void noOp() {

    }

    public static void applyInsetsAndAlpha(WindowInsetsAnimationController controller, Insets insets) {
        // Alpha 1f keeps the insets fully opaque, and the final 0f is the animation fraction
        // passed to the controller.
        controller.setInsetsAndAlpha(insets, 1f, 0f);
    }

    public static void controlInsetsAnimation(WindowInsetsController controller,
                                              int types, CancellationSignal signal,
                                              WindowInsetsAnimationControlListener listener) {
        // A duration of -1 marks the animation as user-controlled, with no interpolator given. The
        // listener is told when the controller is ready, and the signal can cancel the request.
        controller.controlWindowInsetsAnimation(types, -1, null, signal, listener);
    }
}
