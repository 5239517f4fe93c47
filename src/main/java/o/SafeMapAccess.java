/*
 * Wraps Map lookups so that a ClassCastException or NullPointerException the map throws for a key
 * counts as absent: containsKeySafe returns false and getSafe returns null.
 */
package o;

import java.util.Map;

public final class SafeMapAccess {

    static boolean containsKeySafe(Map map, Object key) {
        // Makes a null map throw before the try, so only failures caused by the key are caught.
        map.getClass();
        try {
            return map.containsKey(key);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    static Object getSafe(Map map, Object key) {
        map.getClass();
        try {
            return map.get(key);
        } catch (ClassCastException | NullPointerException e) {
            // Here null can mean a missing key, a rejected key or a key mapped to null.
            return null;
        }
    }
}
