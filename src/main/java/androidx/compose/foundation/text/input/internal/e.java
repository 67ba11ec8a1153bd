/*
 * Static wrappers over platform text and ad-selection classes: one builds a grapheme-cluster
 * segment finder from text and paint, one casts to SegmentFinder, and two have empty bodies.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.adselection.AdSelectionConfig;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class e {

    public static void A() {
        new AdSelectionConfig.Builder();
    }

    public static void C() {

    }

    /**
     * Boundaries fall between grapheme clusters as measured with the given paint.
     */
    public static GraphemeClusterSegmentFinder j(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static SegmentFinder k(Object obj) {
        return (SegmentFinder) obj;
    }

    public static void r() {

    }
}
