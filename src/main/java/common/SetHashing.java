package common;

import java.util.Iterator;
import java.util.Set;

public final class SetHashing {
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
