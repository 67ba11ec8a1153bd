/*
 * Collects unrelated static helpers that share no state. They cover encoded-size arithmetic,
 * string building in fixed orders, view inflation, adding an annotation to a field descriptor, key
 * lookups and releasing resources by type. Several string helpers append to the caller's builder
 * instead of a new one, so the builder passed in stays modified. The abstract y is left to
 * subclasses.
 */
package androidx.compose.runtime;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.core.os.CancellationSignal;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.zzjc;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Flow;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import kotlin.KotlinNothingValueException;

public abstract class b implements CancellationSignal.OnCancelListener {

    /**
     * Adds the value and length sizes to CodedOutputStream.a0's result for tagSize; if a0 returned
     * 1, a(t, 1, 10) would be 12.
     */
    public static int a(int tagSize, int lengthSize, int valueSize) {
        return valueSize + lengthSize + CodedOutputStream.a0(tagSize);
    }

    /**
     * Like a, but with two length sizes and CodedOutputStream.c0 for the tag.
     */
    public static int b(int tagSize, int lengthSize1, int lengthSize2, int valueSize) {
        return valueSize + lengthSize1 + lengthSize2 + CodedOutputStream.c0(tagSize);
    }

    public static int c(int ratioRemainder, int availableSpace, int totalRatio, int extraSpace, int maxSize) {
        // Integer division truncates before extraSpace is added, and the last argument works as a
        // floor: c(1, 300, 3, 10, 50) is 100 + 10 = 110, while with 200 last it is 200. A
        // totalRatio of 0 throws ArithmeticException.
        return Math.max((ratioRemainder * availableSpace) / totalRatio + extraSpace, maxSize);
    }

    public static int d(int additionalLength, String extra) {
        // String.valueOf turns a null extra into "null", so d(3, null) is 7.
        return String.valueOf(extra).length() + additionalLength;
    }

    public static View e(ViewGroup parent, int layoutResourceId, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, inflate returns root, not the new view.
        return LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, root, attachToRoot);
    }

    /**
     * Mutates the caller's builder: map b is created on first use, and the annotation is stored
     * under its annotation type, replacing any earlier one of the same type.
     */
    public static FieldDescriptor f(AtProtobuf protobuf, FieldDescriptor.Builder builder) {
        Annotation annotation = protobuf.a();
        if (builder.b == null) {
            builder.b = new HashMap();
        }
        builder.b.put(annotation.annotationType(), annotation);
        String builderName = builder.a;
        // The descriptor gets a read-only copy, so later changes to the builder do not reach it.
        Map unmodifiableMap = builder.b == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(builder.b));
        return new FieldDescriptor(builderName, unmodifiableMap);
    }

    public static String g(int sizeFactor, String str) {
        // sizeFactor is only the initial capacity; a negative value throws
        // NegativeArraySizeException.
        return new StringBuilder(sizeFactor).append(str).toString();
    }

    public static String h(int num, String str1, String str2) {
        // num lands between the strings: h(3, "a", "b") gives "a3b".
        return new StringBuilder(str1).append(num).append(str2).toString();
    }

    public static String i(int totalCapacity, String str1, String str2, String str3) {
        return new StringBuilder(totalCapacity).append(str1).append(str2).append(str3).toString();
    }

    public static String j(RecyclerView recyclerView, StringBuilder builder) {
        // The caller's builder keeps the appended text after this returns.
        builder.append(recyclerView.C());
        return builder.toString();
    }

    public static String k(String str1, Fragment fragment, String str2) {
        // The fragment is appended through its toString, and a null fragment gives "null".
        return new StringBuilder(str1).append(fragment).append(str2).toString();
    }

    public static String l(StringBuilder stringBuilder, String str) {
        // str comes before the builder's text: with the builder holding "xy", l(sb, "a") gives
        // "axy".
        return new StringBuilder(str).append((Object) stringBuilder).toString();
    }

    public static String m(StringBuilder stringBuilder, String str1, String str2, String str3) {
        stringBuilder.append(str1);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        return stringBuilder.toString();
    }

    public static StringBuilder n(long l, String str1, String str2, String str3) {
        // The long goes right after str1: n(5, "a", "b", "c") gives "a5bc".
        return new StringBuilder(str1).append(l).append(str2).append(str3);
    }

    public static StringBuilder o(String str1, String str2, int i, String str3, String str4) {
        // i goes right after str1: o("a", "b", 7, "c", "d") gives "a7bcd". The builder is returned
        // so callers can keep appending.
        return new StringBuilder(str1).append(i).append(str2).append(str3).append(str4);
    }

    public static StringBuilder p(String str1, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str1).append(str2).append(str3).append(str4).append(str5);
    }

    public static KotlinNothingValueException q(String message) {
        // The message goes only to InlineClassHelperKt.c; the returned exception carries none.
        InlineClassHelperKt.c(message);
        return new KotlinNothingValueException();
    }

    public static void r(int key1, int key2, int key3, int key4, int key5) {
        // Each key is passed in order, and any results are discarded.
        Key_androidKt.a(key1);
        Key_androidKt.a(key2);
        Key_androidKt.a(key3);
        Key_androidKt.a(key4);
        Key_androidKt.a(key5);
    }

    public static void s(int value1, HashMap map, String key1, int value2, String key2) {
        // If key1 equals key2, the second put wins and the map holds value2.
        map.put(key1, value1);
        map.put(key2, value2);
    }

    /**
     * Anything thrown inside, checked or not, leaves through sneakyThrow unchanged. A null
     * argument matches no branch and ends in IllegalArgumentException.
     */
    public static void t(AutoCloseable c) {
        try {
            boolean interrupted = false;
            if (c instanceof AutoCloseable) {
                c.close();
            } else if (c instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) c;
                // The shared common pool is left running.
                if (executorService != ForkJoinPool.commonPool()) {
                    if (!executorService.isTerminated()) {
                        executorService.shutdown();
                        boolean terminated = false;
                        while (!terminated) {
                            try {
                                // Waits in one-day slices until termination. Only the first
                                // interrupt calls shutdownNow; later ones are absorbed while the
                                // wait goes on.
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            // Restores the interrupt flag that the catch cleared, so callers can
                            // still see it.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (c instanceof TypedArray) {
                ((TypedArray) c).recycle();
            } else if (c instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) c).release();
            } else if (c instanceof MediaDrm) {
                ((MediaDrm) c).release();
            } else {
                throw new IllegalArgumentException();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void u(StringBuilder stringBuilder, String str1, String str2, String str3, String str4) {
        stringBuilder.append(str1);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        stringBuilder.append(str4);
    }

    public static void v(Flow.Subscriber subscriber) {
        throw null;
    }

    /**
     * Same dispatch as t, except that close's checked exception propagates through the throws
     * clause. A null stream ends in IllegalArgumentException.
     */
    public static void w(Stream stream) throws Exception {
        if (stream instanceof AutoCloseable) {
            stream.close();
        } else if (stream instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) stream;
            if (executorService != ForkJoinPool.commonPool()) {
                if (!executorService.isTerminated()) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    boolean terminated = false;
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (stream instanceof TypedArray) {
            ((TypedArray) stream).recycle();
        } else if (stream instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) stream).release();
        } else if ((Object) stream instanceof MediaDrm) {
            ((MediaDrm) (Object) stream).release();
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static int x(int tagSize, int lengthSize, int valueSize) {
        // Like a, but the tag size comes from zzjc.y.
        return valueSize + lengthSize + zzjc.y(tagSize);
    }

    public abstract void y();

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
