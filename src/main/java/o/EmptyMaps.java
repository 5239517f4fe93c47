/*
 * Two names, empty and emptyMap, both delegate to MapsKt.emptyMap, so callers get the same result
 * whichever name they use; the private constructor keeps the class from being instantiated.
 */
package o;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's shared empty read-only map. */
public final class EmptyMaps {
    private EmptyMaps() {
    }

    public static <K, V> Map<K, V> empty() {
        return MapsKt.emptyMap();
    }

    public static <K, V> Map<K, V> emptyMap() {
        return MapsKt.emptyMap();
    }
}
