/*
 * Filters keyed entries, keeping only those whose per-key state allows them, with each state
 * created lazily and cached by key.
 */
package o;

import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

public final class DocSideProperty {
    private final LongSparseArray cache = new LongSparseArray();

    public DocSideProperty() {
        // Delegates to the byte constructor, which only runs the field setup.
        this((byte) 0);
    }

    public final List filter(List list) {
        ArrayList arrayList = new ArrayList();
        for (KeyedEntry entry : (List<KeyedEntry>) list) {
            KeyState state;
            LongSparseArray longSparseArray = this.cache;
            // Holding the cache lock makes check-then-create atomic, so concurrent callers share
            // one KeyState per key.
            synchronized (longSparseArray) {
                if (this.cache.get(entry.getKey()) == null) {
                    this.cache.put(entry.getKey(), new KeyState());
                }
                state = (KeyState)this.cache.get(entry.getKey());
            }
            // isAllowed runs outside the lock, after the state has been fetched.
            if (!state.isAllowed()) continue;
            arrayList.add(entry);
        }
        return arrayList;
    }

    public DocSideProperty(byte unused) {
    }
}
