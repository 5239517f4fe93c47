package o;

final class CompactHashing {

    /**
     * Creates a hash table with the given number of buckets, backed by the smallest array type
     * that can hold the entry indices.
     *
     * @param buckets the number of buckets, a power of 2 between 2^1 and 2^30
     * @return a byte, short or int array of the given size
     */
    static Object createTable(int buckets) {
        if (buckets >= 2 && buckets <= 1073741824 && Integer.highestOneBit(buckets) == buckets) {
            if (buckets <= 256) {
                return new byte[buckets];
            }
            if (buckets <= 65536) {
                return new short[buckets];
            }
            return new int[buckets];
        }
        throw new IllegalArgumentException(
                "must be power of 2 between 2^1 and 2^30: " + buckets);
    }

    /**
     * Finds the entry matching {@code key} (and {@code value}, when {@code values} is given) and
     * unlinks it from its bucket chain. Negative values indicate that no entry was found.
     *
     * @param key     the key being searched for
     * @param value   the value being searched for, compared only when {@code values} is non-null
     * @param mask    the mask used to determine the bucket in the hash table
     * @param table   the hash table
     * @param entries the entries array holding hash prefixes and next links
     * @param keys    the keys of the entries
     * @param values  the values of the entries, or null
     * @return the index of the unlinked entry, or -1 if it is absent
     */
    static int findEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = HashSmearer.smear(key);
        int bucket = hash & mask;
        int next = getValue(table, bucket);
        if (next == 0) {
            return -1;
        }
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        int previous = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & hashPrefixMask) == hashPrefix && com.google.common.base.Objects.equal(key, keys[entryIndex]) && (values == null || com.google.common.base.Objects.equal(value, values[entryIndex]))) {
                int newNext = entry & mask;
                if (previous == -1) {
                    setValue(table, bucket, newNext);
                } else {
                    entries[previous] = (newNext & mask) | (entries[previous] & hashPrefixMask);
                }
                return entryIndex;
            }
            int following = entry & mask;
            if (following == 0) {
                return -1;
            }
            previous = entryIndex;
            next = following;
        }
    }

    /**
     * Returns the grown size for a table of {@code entries} + 1 slots: four times as large below
     * 32, twice as large otherwise.
     */
    static int tableSize(int entries) {
        return (entries < 32 ? 4 : 2) * (entries + 1);
    }

    /**
     * Returns the value at {@code index} in {@code table}, read as an unsigned number.
     *
     * @param table the byte, short or int table
     * @param index the index of the value
     * @return the value at the specified index in the table
     */
    static int getValue(Object table, int index) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        return ((int[]) table)[index];
    }

    /**
     * Sets the value at {@code index} in {@code table} to {@code value}.
     *
     * @param table the byte, short or int table
     * @param index the index to set the value at
     * @param value the value to set
     */
    static void setValue(Object table, int index, int value) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }
}
