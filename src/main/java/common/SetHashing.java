package common;

import java.util.Iterator;
import java.util.Set;

public final class SetHashing {
    /** The hash code that {@link Set#hashCode()} defines for {@code set}: the sum of its elements' hash codes. */
    public static int hashCodeOf(Set set) {
        return sumOfHashCodes(set);
    }

    static int sumOfHashCodes(Set set) {
        int hash = 0;
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            hash += next == null ? 0 : next.hashCode();
        }
        return hash;
    }
}
