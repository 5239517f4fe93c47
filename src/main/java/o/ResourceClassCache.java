/*
 * Caches lists of classes keyed by a triple of classes, and every map read or write locks on the
 * map itself. Lookups borrow one pooled key through an AtomicReference and return it afterwards; a
 * concurrent lookup that finds the pool empty allocates its own key. A triple never stored yields
 * null.
 */
package o;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ResourceClassCache {
    private final ArrayMap<MultiClassKey, List<Class<?>>> registeredResourceClassCache = new ArrayMap();
    private final AtomicReference<MultiClassKey> resourceClassKeyRef = new AtomicReference();

    public List<Class<?>> getClasses(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        // Reuses a pooled key for the lookup instead of allocating one per call.
        MultiClassKey andSet = this.resourceClassKeyRef.getAndSet(null);
        if (andSet == null) {
            andSet = new MultiClassKey(cls, cls2, cls3);
        } else {
            andSet.set(cls, cls2, cls3);
        }
        List<Class<?>> list;
        synchronized (this.registeredResourceClassCache) {
            list = this.registeredResourceClassCache.get(andSet);
        }
        // The key goes back to the pool only after the map read, so no other thread can change it
        // during this lookup.
        this.resourceClassKeyRef.set(andSet);
        return list;
    }

    public void putClasses(Class<?> cls, Class<?> cls2, Class<?> cls3, List<Class<?>> list) {
        synchronized (this.registeredResourceClassCache) {
            // Stored keys are always new objects, never the pooled one, because the pooled key is
            // overwritten on each lookup.
            this.registeredResourceClassCache.put(new MultiClassKey(cls, cls2, cls3), list);
        }
    }
}
