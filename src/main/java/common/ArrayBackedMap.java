/*
 * Stores each entry in the next free slot of four parallel arrays, so slots 0 to size - 1 stay
 * filled. table gives each bucket its first slot plus one, next links a slot to the following one
 * the same way, and 0 ends a chain. Lookups, put and remove walk a chain from table, and removal
 * keeps the slots dense by moving the last entry into the freed one. Once delegate is set, the
 * arrays are null and put, get, containsKey, remove, size and the entry iterator go to the
 * delegate until clear.
 */
package common;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A hash map over parallel key and value arrays, chained through int arrays instead of entry objects. A bucket
 * that grows too long moves every entry into a LinkedHashMap delegate, which then serves all calls.
 */
final class ArrayBackedMap extends AbstractMap {
    /**
     * Marks an absent key in removeEntry, since a null return could also be the value stored for a
     * present key.
     */
    static final Object NOT_FOUND = new Object();
    /**
     * In array mode a bucket holds at most this many entries; put converts to the delegate when a
     * new key would be the tenth in its chain.
     */
    private static final int MAX_BUCKET_LENGTH = 9;

    /**
     * Bucket heads stored as slot + 1, so the default 0 means an empty bucket; the length is a
     * power of two, so h & (length - 1) picks the bucket.
     */
    private transient int[] table;
    /**
     * Per-slot link to the next slot of the same bucket, also stored as slot + 1, with 0 ending
     * the chain.
     */
    private transient int[] next;
    /**
     * Spread hash of each slot's key, kept so that chains can be compared and rebuilt without
     * calling hashCode again.
     */
    private transient int[] hashes;
    private transient Object[] keys;
    private transient Object[] values;
    private transient int size;
    transient int modCount;
    private transient Map delegate;
    private transient Set keySetView;
    private transient Set entrySetView;
    private transient Collection valuesView;

    ArrayBackedMap() {
        this(3);
    }

    ArrayBackedMap(int expectedSize) {
        // The floor of 2 keeps capacity - 1 above zero: with capacity 1, highestOneBit(0) would be
        // 0 and the table would have no buckets.
        allocate(Math.max(expectedSize, 2));
    }

    private void allocate(int capacity) {
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
        this.hashes = new int[capacity];
        this.next = new int[capacity];
        // Smallest power of two not below capacity: capacity 3 gives highestOneBit(2) << 1 = 4,
        // and capacity 4 gives highestOneBit(3) << 1 = 4.
        this.table = new int[Integer.highestOneBit(capacity - 1) << 1];
        this.size = 0;
    }

    private static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode();
        // Folds the high 16 bits into the low ones, since only the low bits choose a bucket: in a
        // 4-bucket table, 0x10000 and 0x20000 become 0x10001 and 0x20002 and land in buckets 1 and
        // 2, not both in 0.
        return h ^ (h >>> 16);
    }

    private static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    Map delegateOrNull() {
        return this.delegate;
    }

    private int indexOf(Object key) {
        if (this.delegate != null) {
            return -1;
        }
        int h = hash(key);
        int i = this.table[h & (this.table.length - 1)] - 1;
        while (i >= 0) {
            if (this.hashes[i] == h && equal(key, this.keys[i])) {
                return i;
            }
            i = this.next[i] - 1;
        }
        return -1;
    }

    private void grow() {
        int capacity = this.keys.length * 2;
        this.keys = Arrays.copyOf(this.keys, capacity);
        this.values = Arrays.copyOf(this.values, capacity);
        this.hashes = Arrays.copyOf(this.hashes, capacity);
        this.next = Arrays.copyOf(this.next, capacity);
        // Each chain is rebuilt from the stored hashes because the bucket mask changed; the slots
        // keep their positions.
        this.table = new int[Integer.highestOneBit(capacity - 1) << 1];
        for (int i = 0; i < this.size; i++) {
            int bucket = this.hashes[i] & (this.table.length - 1);
            this.next[i] = this.table[bucket];
            this.table[bucket] = i + 1;
        }
    }

    private Map convertToDelegate() {
        // Copies the slots in order, so the delegate keeps the array order; nulling the arrays and
        // raising modCount makes any open index iterator throw on its next call.
        Map map = new LinkedHashMap(this.size * 2);
        for (int i = 0; i < this.size; i++) {
            map.put(this.keys[i], this.values[i]);
        }
        this.delegate = map;
        this.keys = null;
        this.values = null;
        this.hashes = null;
        this.next = null;
        this.table = null;
        this.size = 0;
        this.modCount++;
        return map;
    }

    @Override
    public Object put(Object key, Object value) {
        Map delegate = this.delegate;
        if (delegate != null) {
            return delegate.put(key, value);
        }
        int h = hash(key);
        int i = this.table[h & (this.table.length - 1)] - 1;
        // Counts the entries already in the key's chain, so the check below can tell whether the
        // bucket is full.
        int length = 0;
        while (i >= 0) {
            if (this.hashes[i] == h && equal(key, this.keys[i])) {
                Object old = this.values[i];
                this.values[i] = value;
                return old;
            }
            i = this.next[i] - 1;
            length++;
        }
        if (length >= MAX_BUCKET_LENGTH) {
            return convertToDelegate().put(key, value);
        }
        if (this.size == this.keys.length) {
            grow();
        }
        // The new entry takes slot size and becomes the head of its chain; replacing the value of
        // a present key above leaves modCount unchanged.
        int index = this.size;
        int bucket = h & (this.table.length - 1);
        this.keys[index] = key;
        this.values[index] = value;
        this.hashes[index] = h;
        this.next[index] = this.table[bucket];
        this.table[bucket] = index + 1;
        this.size++;
        this.modCount++;
        return null;
    }

    @Override
    public Object get(Object key) {
        Map delegate = this.delegate;
        if (delegate != null) {
            return delegate.get(key);
        }
        int i = indexOf(key);
        return i == -1 ? null : this.values[i];
    }

    @Override
    public boolean containsKey(Object key) {
        Map delegate = this.delegate;
        return delegate != null ? delegate.containsKey(key) : indexOf(key) != -1;
    }

    @Override
    public Object remove(Object key) {
        Map delegate = this.delegate;
        if (delegate != null) {
            return delegate.remove(key);
        }
        Object old = removeEntry(key);
        // Returns null both for an absent key and for a key mapped to null.
        return old == NOT_FOUND ? null : old;
    }

    // Unlinks the key's entry and moves the last entry into its slot; NOT_FOUND when the key is absent.
    private Object removeEntry(Object key) {
        if (this.delegate != null) {
            return NOT_FOUND;
        }
        int h = hash(key);
        int bucket = h & (this.table.length - 1);
        int previous = -1;
        int i = this.table[bucket] - 1;
        while (i >= 0) {
            if (this.hashes[i] == h && equal(key, this.keys[i])) {
                Object old = this.values[i];
                // Unlinks the slot from the bucket head when it comes first in its chain,
                // otherwise from its predecessor's link.
                if (previous == -1) {
                    this.table[bucket] = this.next[i];
                } else {
                    this.next[previous] = this.next[i];
                }
                moveLastEntry(i);
                return old;
            }
            previous = i;
            i = this.next[i] - 1;
        }
        return NOT_FOUND;
    }

    private void moveLastEntry(int to) {
        int last = this.size - 1;
        // When the freed slot is not the last one, the link that pointed at the last slot (a
        // bucket head or a next entry) is pointed at the freed slot before the entry is copied
        // there. For example, with size 5, removing slot 1 moves slot 4 into slot 1 and size
        // becomes 4.
        if (to < last) {
            int bucket = this.hashes[last] & (this.table.length - 1);
            if (this.table[bucket] == last + 1) {
                this.table[bucket] = to + 1;
            } else {
                int i = this.table[bucket] - 1;
                while (this.next[i] != last + 1) {
                    i = this.next[i] - 1;
                }
                this.next[i] = to + 1;
            }
            this.keys[to] = this.keys[last];
            this.values[to] = this.values[last];
            this.hashes[to] = this.hashes[last];
            this.next[to] = this.next[last];
        }
        // Clears the old last slot so that it holds no reference and its link can't be followed.
        this.keys[last] = null;
        this.values[last] = null;
        this.hashes[last] = 0;
        this.next[last] = 0;
        this.size = last;
        this.modCount++;
    }

    @Override
    public int size() {
        Map delegate = this.delegate;
        return delegate != null ? delegate.size() : this.size;
    }

    @Override
    public void clear() {
        // Leaving delegate mode starts again with fresh arrays of capacity 3; otherwise the
        // capacity is kept and only the used slots and the whole table are zeroed.
        if (this.delegate != null) {
            this.delegate = null;
            allocate(3);
        } else {
            Arrays.fill(this.table, 0);
            Arrays.fill(this.keys, 0, this.size, null);
            Arrays.fill(this.values, 0, this.size, null);
            Arrays.fill(this.hashes, 0, this.size, 0);
            Arrays.fill(this.next, 0, this.size, 0);
            this.size = 0;
        }
        this.modCount++;
    }

    @Override
    public Set keySet() {
        // Each view is made on first use and reused after that.
        Set set = this.keySetView;
        if (set == null) {
            set = new KeySetView(this);
            this.keySetView = set;
        }
        return set;
    }

    @Override
    public Collection values() {
        Collection collection = this.valuesView;
        if (collection == null) {
            collection = new ValuesView(this);
            this.valuesView = collection;
        }
        return collection;
    }

    @Override
    public Set entrySet() {
        Set set = this.entrySetView;
        if (set == null) {
            set = new EntrySetView();
            this.entrySetView = set;
        }
        return set;
    }

    static Object access$4000(ArrayBackedMap map, int index) {
        return map.keys[index];
    }

    static int access$3900(ArrayBackedMap map, Object key) {
        return map.indexOf(key);
    }

    static Object access$4300(ArrayBackedMap map, int index) {
        return map.values[index];
    }

    static void access$3800(ArrayBackedMap map, int index, Object value) {
        map.values[index] = value;
    }

    static Object access$4500(ArrayBackedMap map, Object key) {
        return map.removeEntry(key);
    }

    /** Walks the entries by index; removing through it moves the last entry into the freed slot, which is visited next. */
    abstract static class IndexIterator implements Iterator {
        final ArrayBackedMap map;
        private int expectedModCount;
        private int current;
        private int lastReturned = -1;

        IndexIterator(ArrayBackedMap map) {
            this.map = map;
            this.expectedModCount = map.modCount;
        }

        abstract Object output(int index);

        @Override
        public final boolean hasNext() {
            return this.current < this.map.size;
        }

        @Override
        public final Object next() {
            if (this.map.modCount != this.expectedModCount) {
                throw new java.util.ConcurrentModificationException();
            }
            if (!hasNext()) {
                throw new java.util.NoSuchElementException();
            }
            // lastReturned lets remove find the entry just returned, and current moves past it.
            this.lastReturned = this.current;
            this.current++;
            return output(this.lastReturned);
        }

        @Override
        public final void remove() {
            if (this.map.modCount != this.expectedModCount) {
                throw new java.util.ConcurrentModificationException();
            }
            // Refuses a remove before any next, and a second remove for the same entry.
            if (this.lastReturned < 0) {
                throw new IllegalStateException();
            }
            this.map.removeEntry(this.map.keys[this.lastReturned]);
            // The last entry now sits in the removed slot, so the cursor steps back to visit it;
            // taking the new modCount keeps this iterator's own removal from tripping the check.
            this.current = this.lastReturned;
            this.lastReturned = -1;
            this.expectedModCount = this.map.modCount;
        }
    }

    private final class EntrySetView extends AbstractSet {
        @Override
        public Iterator iterator() {
            // After conversion the arrays are gone, so the delegate's own iterator is used.
            Map delegate = delegateOrNull();
            if (delegate != null) {
                return delegate.entrySet().iterator();
            }
            return new IndexIterator(ArrayBackedMap.this) {
                @Override
                Object output(int index) {
                    // A new BackedMapEntry is made on each call, for the slot just passed.
                    return new BackedMapEntry(this.map, index);
                }
            };
        }

        @Override
        public int size() {
            return ArrayBackedMap.this.size();
        }

        @Override
        public void clear() {
            ArrayBackedMap.this.clear();
        }
    }
}
