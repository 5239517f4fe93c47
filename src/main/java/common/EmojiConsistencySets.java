/*
 * Returns the platform emoji consistency set as int[] entries, falling back to an empty set on any
 * failure.
 */
package common;

import android.os.Build;

import java.util.Collections;
import java.util.Set;

final class EmojiConsistencySets {

    static class Api34Impl {
        static Set<int[]> getSet() {
            return ReflectionImpl.getSetReflective();
        }
    }

    static final class ReflectionImpl {
        // Reads the platform emoji consistency set; empty when unavailable or not made of int[] entries.
        static Set<int[]> getSetReflective() {
            try {
                // The method is static, so invoke gets a null receiver; a missing class or method
                // throws and is caught below.
                Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null);
                if (result == null) {
                    return Collections.emptySet();
                }
                Set set = (Set) result;
                // Every element is checked before returning, so a single non-int[] entry makes the
                // whole result empty.
                for (Object next : set) {
                    if (!(next instanceof int[])) {
                        return Collections.emptySet();
                    }
                }
                return set;
            } catch (Throwable e) {
                return Collections.emptySet();
            }
        }
    }

    static Set<int[]> get() {
        // Both branches end in the same reflective lookup, so the result does not depend on the
        // version check.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? Api34Impl.getSet() : ReflectionImpl.getSetReflective();
    }
}
