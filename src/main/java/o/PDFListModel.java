/*
 * Caches bitmaps under memory-cache keys and holds them only through weak references, so the
 * garbage collector may reclaim any of them. Each key maps to a list of entries kept in descending
 * priority. get returns the first entry whose bitmap is still alive, onBitmapReady inserts or
 * replaces an entry, and remove drops a key's whole list. Calls to get and onBitmapReady count
 * toward a threshold that triggers clearStale, which prunes collected entries and empty keys;
 * trimMemory can force the same pruning. get, onBitmapReady, remove and trimMemory all hold the
 * instance lock.
 */
package o;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PDFListModel implements WeakBitmapCache {
    private final LinkedHashMap<MemoryCache.Key, ArrayList<BitmapEntry>> cache = new LinkedHashMap<>();
    /**
     * Counts get and onBitmapReady calls since the last prune; clearStale resets it to 0.
     */
    private int putCount;

    static {
        // Creates the companion instance; the result is not kept.
        new Defaults((byte) 0);
    }

    public static final class BitmapEntry {
        private final WeakReference<Bitmap> bitmapRef;
        private final Map<String, Object> extras;
        private final int identityHash;
        private final int priority;

        public BitmapEntry(int identityHash, WeakReference<Bitmap> bitmapRef, Map<String, ? extends Object> extras, int priority) {
            this.identityHash = identityHash;
            this.bitmapRef = bitmapRef;
            this.extras = (Map<String, Object>) extras;
            this.priority = priority;
        }

        public final int getIdentityHash() {
            return this.identityHash;
        }

        public final WeakReference<Bitmap> getBitmapRef() {
            return this.bitmapRef;
        }

        public final Map<String, Object> getExtras() {
            return this.extras;
        }

        public final int getPriority() {
            return this.priority;
        }
    }

    public static final class Defaults {
        private Defaults() {
        }

        public Defaults(byte b) {
            this();
        }
    }

    @Override
    public MemoryCache.Value get(MemoryCache.Key key) {
        MemoryCache.Value match = null;
        synchronized (this) {
            Iterable all = this.cache.get(key);
            if (all != null) {
                Iterator iterator = all.iterator();
                // Walks the entries in priority order and stops at the first one whose bitmap has
                // not been collected, wrapping that bitmap with its extras; cleared entries are
                // skipped here, not removed.
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    BitmapEntry entry = (BitmapEntry) iterator.next();
                    Bitmap bitmap = (Bitmap) entry.getBitmapRef().get();
                    if (bitmap == null) {
                        match = null;
                    } else {
                        match = new MemoryCache.Value(bitmap, entry.getExtras());
                    }
                    
                    if (match != null) {
                        break;
                    }
                }
                // Counted even when every entry was cleared and null is returned; a key with no
                // list returns before any counting.
                onPut();
                return match;
            }
        }
        return null;
    }

    @Override
    public void onBitmapReady(MemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras, int priority) {
        synchronized (this) {
            ArrayList queue = (ArrayList) this.cache.get(key);
            if (queue == null) {
                queue = new ArrayList();
                this.cache.put(key, queue);
            }
            int id = System.identityHashCode(bitmap);
            BitmapEntry newEntry = new BitmapEntry(id, new WeakReference<>(bitmap), extras, priority);
            // Keeps the list in descending priority. Example: with priorities [5, 3, 1] and a new
            // priority of 3, the loop skips index 0 and stops at index 1, then either replaces
            // that entry if it holds the same bitmap or inserts before it, giving [5, 3(new), 3,
            // 1]. A new priority of 0 falls through the loop and is appended.
            int insertIndex = queue.size();
            int i = 0;
            while (i < insertIndex) {
                BitmapEntry item = (BitmapEntry) queue.get(i);
                if (priority < item.getPriority()) {
                    i++;
                } else if (item.getIdentityHash() == id) {
                    Bitmap itemBmp = (Bitmap) item.getBitmapRef().get();
                    // Identity hashes can collide, so the referent must be the very same object
                    // before the entry is replaced.
                    if (itemBmp == bitmap) {
                        queue.set(i, newEntry);
                        onPut();
                        return;
                    }
                    queue.add(i, newEntry);
                    onPut();
                    return;
                } else {
                    queue.add(i, newEntry);
                    onPut();
                    return;
                }
            }
            queue.add(newEntry);
            onPut();
        }
    }

    @Override
    public boolean remove(MemoryCache.Key key) {
        boolean z;
        synchronized (this) {
            z = this.cache.remove(key) != null;
        }
        return z;
    }

    @Override
    public void trimMemory(int level) {
        synchronized (this) {
            // Prunes for levels of 10 and above except exactly 20: levels 10 or 15 prune, while
            // levels 5 or 20 do not.
            if (level >= 10 && level != 20) {
                clearStale();
            }
        }
    }

    private final void onPut() {
        int i = this.putCount;
        this.putCount = i + 1;
        // Tests the value before incrementing, so pruning fires on the eleventh call after a
        // reset: with the count at 10 it becomes 11, and then clearStale sets it to 0.
        if (i >= 10) {
            clearStale();
        }
    }

    /**
     * Takes no lock of its own; every caller inside this class already holds the instance lock
     * when it runs.
     */
    public final void clearStale() {
        this.putCount = 0;
        Iterator<ArrayList<BitmapEntry>> iterator = this.cache.values().iterator();
        while (iterator.hasNext()) {
            ArrayList queue = iterator.next();
            // A list with zero or one entry is dropped when it is empty or its sole bitmap is
            // gone; removing through the values iterator deletes the whole map entry.
            if (queue.size() <= 1) {
                BitmapEntry firstOrNull = (BitmapEntry) kotlin.collections.CollectionsKt.firstOrNull(queue);
                Bitmap bitmap = null;
                if (firstOrNull != null) {
                    Reference<Bitmap> reference = firstOrNull.getBitmapRef();
                    if (reference != null) {
                        bitmap = (Bitmap) reference.get();
                    }
                } else {
                    bitmap = null;
                }
                if (bitmap == null) {
                    iterator.remove();
                }
            } else {
                // dsti counts the entries removed so far, which shifts the later indexes left.
                int dsti = 0;
                int srci = 0;
                int len = queue.size();
                while (srci < len) {
                    // Example: entries [cleared, live, cleared] remove index 0, keep the live
                    // entry now at index 0, then remove index 1, leaving [live].
                    if (((BitmapEntry) queue.get(srci - dsti)).getBitmapRef().get() == null) {
                        queue.remove(srci - dsti);
                        dsti++;
                    }
                    srci++;
                }
                if (queue.isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }
}
