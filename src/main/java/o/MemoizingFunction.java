/*
 * Caches each key's computed value so compute runs at most once per key. Because compute runs
 * while the cache lock is held, a slow computation blocks every other caller.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public abstract class MemoizingFunction<K, V> {
    private final Map cache = new HashMap();

    protected abstract V compute(K k);

    public V apply(K k) {
        V compute;
        synchronized (this.cache) {
            // Uses containsKey instead of a null check, so a null result is cached too.
            if (this.cache.containsKey(k)) {
                compute = (V) this.cache.get(k);
            } else {
                compute = (V) compute(k);
                this.cache.put(k, compute);
            }
        }
        return compute;
    }
}
