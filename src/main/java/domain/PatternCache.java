package domain;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class PatternCache {

    // Compiled patterns are kept in a bounded LRU cache.
    private LruCache<String, Pattern> patternCache = new LruCache<>(100);

    /**
     * Retrieves a compiled Pattern object from the LRU cache.
     * @param key The regex pattern string.
     * @return The compiled Pattern object.
     */
    public Pattern getPattern(String key) {
        // Two threads missing the same key may both compile it; the later put replaces the earlier
        // entry.
        Pattern pattern = patternCache.get(key);

        if (pattern == null) {
            pattern = Pattern.compile(key);
            patternCache.put(key, pattern);
        }

        return pattern;
    }

    // A simple, thread-safe LRU Cache implementation
    static final class LruCache<K, V> {

        private LinkedHashMap<K, V> map;
        private int maxSize = 100;

        // The size is fixed by maxSize; the argument is not used.
        public LruCache(int maxSize) {

            // Access order makes get move an entry to the end, so the eldest is the least recently
            // used; 134 × 0.75 ≈ 100 entries fit without resizing.
            this.map = new LinkedHashMap<K, V>(134, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                    // Checked after each put: the 101st entry evicts the eldest.
                    return size() > LruCache.this.maxSize;
                }
            };
        }

        /**
         * Access-order lookups reorder the map, so reads also lock.
         */
        public synchronized V get(K key) {
            return map.get(key);
        }

        public synchronized void put(K key, V val) {
            map.put(key, val);
        }

    }
}
