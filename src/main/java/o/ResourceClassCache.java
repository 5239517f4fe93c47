package o;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ResourceClassCache {
    private final ClassListCache<ResourceClassKey, List<Class<?>>> registeredResourceClassCache = new ClassListCache();
    private final AtomicReference<ResourceClassKey> resourceClassKeyRef = new AtomicReference();

    public List<Class<?>> getClasses(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        // Reuses a pooled key for the lookup instead of allocating one per call.
        ResourceClassKey andSet = this.resourceClassKeyRef.getAndSet(null);
        if (andSet == null) {
            andSet = new ResourceClassKey(cls, cls2, cls3);
        } else {
            andSet.reset(cls, cls2, cls3);
        }
        List<Class<?>> list;
        synchronized (this.registeredResourceClassCache) {
            list = this.registeredResourceClassCache.get(andSet);
        }
        // The key returns to the pool only after the lookup. A concurrent caller that finds the
        // slot empty allocates its own key.
        this.resourceClassKeyRef.set(andSet);
        return list;
    }

    public void putClasses(Class<?> cls, Class<?> cls2, Class<?> cls3, List<Class<?>> list) {
        synchronized (this.registeredResourceClassCache) {
            // Stores a fresh key, never the pooled one, because later lookups reset and reuse the
            // pooled key.
            this.registeredResourceClassCache.put(new ResourceClassKey(cls, cls2, cls3), list);
        }
    }
}
