package o;

import java.util.Iterator;

public final class SharedPrefLocalRepository {
    // Removes every remaining element reachable through the iterator.
    static void read(Iterator<?> it) {
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }
}
