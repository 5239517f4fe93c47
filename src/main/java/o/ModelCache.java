/*
 * Caches values by model in a size-bounded LRU cache whose keys are pooled CacheKey objects: get
 * borrows a key for one lookup and returns it to the pool, put hands its key to the cache, and the
 * cache returns keys to the pool on eviction.
 */
package o;

import java.util.Queue;

/**
 * A size-bounded cache of values looked up by model. The keys used for
 * lookups are pooled and recycled instead of being allocated each time.
 */
public class ModelCache<A, B> {
    private static final int DEFAULT_SIZE = 250;
    private final com.bumptech.glide.util.LruCache<CacheKey<A>, B> cache;

    public ModelCache() {
        this(DEFAULT_SIZE);
    }

    public ModelCache(long size) {
        // Returns each evicted key to the shared pool, the only point where a key stored by put is
        // released.
        cache = new com.bumptech.glide.util.LruCache<CacheKey<A>, B>(size) {
            @Override
            public void onItemEvicted(CacheKey<A> key, B item) {
                recycle(key);
            }

            protected void recycle(CacheKey<A> key) {
                key.release();
            }
        };
    }

    public B get(A model) {
        final CacheKey<A> key = CacheKey.get(model, 0, 0);
        final B result = this.cache.get(key);
        // Released at once because the cache keeps no reference to this lookup key; do not use it
        // afterwards.
        key.release();

        return result;
    }

    public void put(A model, B target) {
        final CacheKey<A> key = CacheKey.get(model, 0, 0);
        // Not released here, since the cache now holds this key until eviction.
        this.cache.put(key, target);
    }

    static final class CacheKey<A> {
        private static final Queue<CacheKey<?>> KEY_QUEUE = com.bumptech.glide.util.Util.createQueue(0);
        private int height;
        private A model;
        private int width;

        static <A> CacheKey<A> get(A model, int width, int height) {
            final Queue<CacheKey<?>> pool = KEY_QUEUE;
            CacheKey<A> key;
            synchronized (pool) {
                key = (CacheKey<A>) KEY_QUEUE.poll();
            }

            if (key == null) {
                key = new CacheKey<>();
            }

            // Width and height are always stored as 0, so keys for equal models are equal.
            key.init(model, 0, 0);
            return key;
        }

        private CacheKey() {
        }

        public void release() {
            final Queue<CacheKey<?>> pool = KEY_QUEUE;
            synchronized (pool) {
                KEY_QUEUE.offer(this);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof CacheKey) {
                final CacheKey<?> key = (CacheKey) o;
                return width == key.width
                        && height == key.height
                        && model.equals(key.model);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = height;
            result = 31 * result + width;
            // With width and height 0 the hash is 31 * (31 * 0 + 0) + model.hashCode(), the
            // model's own hash; the model must be non-null.
            result = 31 * result + model.hashCode();
            return result;
        }

        private void init(A model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }
    }
}
