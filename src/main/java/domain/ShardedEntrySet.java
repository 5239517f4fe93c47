/*
 * Entry set built on EntrySetBase from a provider and eight newly created buckets.
 */
package domain;

import java.util.Map;

public final class ShardedEntrySet<K, V>
        extends EntrySetBase<K, V, Map.Entry<? extends K, ? extends V>> {

    public ShardedEntrySet(final EntryProvider<K, V> provider) {
        super(provider, createBuckets());
    }

    private static EntryBucket[] createBuckets() {
        // Exactly eight buckets, each a new EntryBucketImpl, so no slot passed to the base is
        // null.
        EntryBucket[] buckets = new EntryBucket[8];
        for (int i = 0; i < 8; i++) {
            buckets[i] = new EntryBucketImpl<>();
        }
        return buckets;
    }
}
