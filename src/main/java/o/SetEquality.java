/*
 * Checks whether a set equals another object using set semantics.
 */
package o;

import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class SetEquality {
    static boolean setsEqual(Set<?> set, @NullableDecl Object obj) {
        if (set == obj) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set2 = (Set) obj;
        try {
            // Equal sizes plus containment imply equality; a set that rejects nulls or foreign
            // element types makes the result unequal.
            return set.size() == set2.size() && set.containsAll(set2);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }
}
