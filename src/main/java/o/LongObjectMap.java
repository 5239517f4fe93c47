/*
 * Maps long keys to objects through parallel arrays kept in ascending key order, which indexOfKey
 * searches by halving. get and set leave the structure alone: set only overwrites the value of a
 * key already present and returns false otherwise. add builds a fresh map and drops every entry
 * whose value is null, so a null value marks a dead slot until the next add compacts it. The
 * constructor stores the given arrays without checking their order or length.
 */
package o;

public final class LongObjectMap {
    private final int size;
    private final long[] keys;
    private final Object[] values;

    public LongObjectMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public final Object get(long key) {
        int index = indexOfKey(key);
        return index < 0 ? null : this.values[index];
    }

    // Returns a new map without null entries, with the key inserted at its sorted position.
    public final LongObjectMap add(long key, Object value) {
        Object[] currentValues = this.values;
        int liveCount = 0;
        // Only non-null values carry over, so the new arrays hold those entries plus the added
        // one.
        for (Object obj : currentValues) {
            if (obj != null) {
                liveCount++;
            }
        }
        int newSize = liveCount + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int j = 0;
            int i = 0;
            // Copies live entries until the first key greater than the new key, then places the
            // new key there; keys [1,3,5] with values [a,null,c] and add(4,x) copy 1, skip 3, meet
            // 5 and write 4 at index 1.
            while (true) {
                if (j >= newSize) {
                    break;
                } else if (i >= this.size) {
                    break;
                } else {
                    long k = this.keys[i];
                    Object v = this.values[i];
                    if (k > key) {
                        newKeys[j] = key;
                        newValues[j] = value;
                        j++;
                        break;
                    }
                    if (v != null) {
                        newKeys[j] = k;
                        newValues[j] = v;
                        j++;
                    }
                    i++;
                }
            }
            // Running off the end means no old key was greater, so the new key goes last at index
            // liveCount; keys [1,2] plus 9 put 9 at index 2.
            if (i == this.size) {
                newKeys[liveCount] = key;
                newValues[liveCount] = value;
            } else {
                // Copies the remaining live entries after the inserted key; in the example, 5
                // lands at index 2.
                while (j < newSize) {
                    long k = this.keys[i];
                    Object v = this.values[i];
                    if (v != null) {
                        newKeys[j] = k;
                        newValues[j] = v;
                        j++;
                    }
                    i++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongObjectMap(newSize, newKeys, newValues);
    }

    public final boolean set(long key, Object value) {
        int index = indexOfKey(key);
        if (index < 0) {
            return false;
        }
        this.values[index] = value;
        return true;
    }

    // Binary search over the sorted keys; a negative result means the key is absent.
    private final int indexOfKey(long key) {
        long k;
        int lowerBound = 0;
        int upperBound = this.size - 1;
        // An empty map has no match.
        if (upperBound == -1) {
            return -1;
        }
        if (upperBound == 0) {
            long first = this.keys[0];
            if (first == key) {
                return 0;
            }
            if (first > key) {
                return -2;
            }
            return -1;
        }
        int mid = 0;
        boolean found = false;
        while (true) {
            if (lowerBound > upperBound) {
                break;
            }
            // Unsigned shift halves the sum without producing a negative index.
            mid = (lowerBound + upperBound) >>> 1;
            k = this.keys[mid] - key;
            if (k < 0) {
                lowerBound = mid + 1;
            } else if (k > 0) {
                upperBound = mid - 1;
            } else {
                found = true;
                break;
            }
        }
        if (!found) {
            // Returns minus the insertion point minus one; get and set only test the sign.
            return -(lowerBound + 1);
        }
        return mid;
    }
}
