/*
 * Groups listeners under an int key, holding each listener only through a WeakReference so that
 * registering it does not keep it alive.
 */
package app;

import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class ListenerRegistry {
    private SparseIntArray counts = new SparseIntArray();
    private HashMap<Integer, HashSet<WeakReference<Listener>>> listeners = new HashMap();

    public interface Listener {
    }

    public void register(int key, Listener listener) {
        HashSet hashSet = (HashSet) this.listeners.get(Integer.valueOf(key));
        if (hashSet == null) {
            hashSet = new HashSet();
            this.listeners.put(Integer.valueOf(key), hashSet);
        }
        // WeakReference keeps identity equality, so registering the same listener twice adds two
        // entries.
        hashSet.add(new WeakReference(listener));
    }
}
