/*
 * Helpers for Set implementations: a removeAll that picks the cheaper side to iterate, and a
 * hashCode that sums element hashes as the Set contract requires.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ToFaceAlignmentFeedbackAccessibilityMapper {
    static boolean removeAllImpl(Set<?> set, Collection<?> collection) {
        // Fails fast with NullPointerException on a null collection.
        collection.getClass();
        if (collection instanceof getHeadTurnProgress) {
            // A getHeadTurnProgress is replaced by whatever its write() returns, before the size
            // test.
            collection = ((getHeadTurnProgress) collection).write();
        }
        // Iterates the collection unless it is a Set larger than this one. For a 3-element set
        // against a 1000-element Set, that costs 3 contains checks instead of 1000 removes.
        if (!(collection instanceof Set) || collection.size() <= set.size()) {
            return removeAllImpl(set, collection.iterator());
        }
        Iterator<?> it = set.iterator();
        collection.getClass();
        boolean z = false;
        while (it.hasNext()) {
            if (collection.contains(it.next())) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    static boolean removeAllImpl(Set<?> set, Iterator<?> it) {
        boolean z = false;
        while (it.hasNext()) {
            // The |= keeps the result true once any element has been removed.
            z |= set.remove(it.next());
        }
        return z;
    }

    static int hashCodeImpl(Set<?> set) {
        Iterator<?> it = set.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Null elements count as 0, and the sum wraps on overflow, matching Set.hashCode.
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
