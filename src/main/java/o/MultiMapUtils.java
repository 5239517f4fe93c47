/*
 * Helpers that treat a map of lists as a first-in, first-out queue per key, plus two sentinel
 * objects that are told apart by identity.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiMapUtils {

    private static final Object SENTINEL_ONE = new Object();
    private static final Object SENTINEL_TWO = new Object();

    // 用map实现一对多
    public static final <K,V> boolean putToList(Map<K, List<V>> map, K k, V v) {
        // A missing key gets a new ArrayList, stored in the map before the append. The method
        // returns the result of add, which is true for an ArrayList.
        List<V> list;
        List<V> list2 = map.get(k);
        if (list2 == null) {
            list = new ArrayList<>();
            map.put(k, list);
        } else {
            list = list2;
        }
        return list.add(v);
    }

    public static final <K, V> V removeFromList(Map<K, List<V>> map, K k) {
        Object obj = null;
        List<V> list = map.get(k);
        // An absent key returns null. Otherwise the oldest value is taken, and a list left empty
        // is removed together with its key.
        if (list != null) {
            obj = kotlin.collections.CollectionsKt.removeFirst(list);
            if (list.isEmpty()) {
                map.remove(k);
            }
        }
        return (V) obj;
    }

    public static final Object getSentinelOne() {
        return SENTINEL_ONE;
    }

    public static final Object getSentinelTwo() {
        return SENTINEL_TWO;
    }


}
