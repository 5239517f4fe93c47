/*
 * Turns maps and lists into read-only results, picking a form by size: a shared empty instance, a
 * singleton, or an unmodifiable copy.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutableCollections {
    public static final <K, V> Map<K, V> toReadOnlyMap(Map<K, ? extends V> map) {
        Map map2;
        int size = map.size();
        if (size == 0) {
            map2 = EmptyMaps.emptyMap();
        } else if (size != 1) {
            // The LinkedHashMap copy keeps the source's iteration order, and because it is a copy,
            // later changes to the input map do not show through.
            map2 = Collections.unmodifiableMap(new LinkedHashMap(map));
        } else {
            Map.Entry<K, ? extends V> next = kotlin.collections.CollectionsKt.first(map.entrySet());
            map2 = Collections.singletonMap(next.getKey(), next.getValue());
        }
        return map2;
    }

    public static final <T> java.util.List<T> toReadOnlyList(java.util.List<? extends T> list) {
        java.util.List<T> unmodifiableList;
        int size = list.size();
        if (size == 0) {
            unmodifiableList = kotlin.collections.CollectionsKt.emptyList();
        } else if (size != 1) {
            // Copying first means later changes to the input list do not show through.
            unmodifiableList = Collections.unmodifiableList(new ArrayList((Collection) list));
        } else {
            unmodifiableList = Collections.singletonList(kotlin.collections.CollectionsKt.first(list));
        }
        return unmodifiableList;
    }
}
