package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The suppressed throwables recorded for each throwable, held weakly by the throwable so an entry
 * goes away with it.
 */
final class SuppressedExceptionMap {
    private final Map<Throwable, List<Throwable>> lists = new WeakHashMap<>();

    /** The list of throwables suppressed by {@code throwable}; a new one is made when absent and {@code create} is set, else null. */
    final synchronized List<Throwable> getList(Throwable throwable, boolean create) {
        List<Throwable> list = this.lists.get(throwable);
        if (list == null && create) {
            list = Collections.synchronizedList(new ArrayList<Throwable>(1));
            this.lists.put(throwable, list);
        }
        return list;
    }
}
