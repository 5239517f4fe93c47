/*
 * Helpers for a compact hash table. allocate picks the bucket array type by size, getValue and
 * setValue read it unsigned and write it, and findIndex removes one entry from a bucket's chain.
 * Each k3 entry keeps high hash bits above the mask and its successor's 1-based index below it.
 */
package o;

final class DaggerMotionHostComponentMotionHostComponentImpl {
    static Object allocate(int maxAddress) {
        // Only powers of two from 2 to 2^30 pass; for example, 1 or 300 throw.
        if (maxAddress < 2 || maxAddress > 1073741824 || Integer.highestOneBit(maxAddress) != maxAddress) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + maxAddress);
        }

        // Picks the narrowest array: 256 gives byte[], 512 gives short[], and 131072 gives int[].
        if (maxAddress <= 256) {
            return new byte[maxAddress];
        } else if (maxAddress <= 65536) {
            return new short[maxAddress];
        } else {
            return new int[maxAddress];
        }
    }

    static int getValue(Object object, int pos) {
        if (object instanceof byte[]) {
            // Masking keeps reads unsigned, so a stored 200 comes back as 200, not -56.
            return ((byte[])object)[pos] & 0xFF;
        } else if (object instanceof short[]) {
            return (int)((short[])object)[pos] & 0x0000FFFF;
        } else {
            return ((int[])object)[pos];
        }
    }

    static void setValue(Object object, int pos, int mapValue) {
        if (object instanceof byte[]) {
            ((byte[]) object)[pos] = (byte) mapValue;
        } else if (object instanceof short[]) {
            ((short[]) object)[pos] = (short) mapValue;
        } else {
            ((int[]) object)[pos] = mapValue;
        }
    }

    static int estimateSize(int entriesCount) {
        int n = 2;
        // Ten entries give 11*4=44, while a hundred give 101*2=202.
        if (entriesCount < 32) {
            n = 4;
        }
        return (entriesCount + 1) * n;
    }

    // Unlinks the matching entry from its bucket chain and returns its index, or -1 if none matches.
    static int findIndex(Object key, Object value, int hash, Object objTable, int[] k3, Object[] loadfactor, Object[] nextKeyIndex) {
        int map = HashSmearer.smear(key);
        int bucket = map & hash;
        int tableIndex = getValue(objTable, bucket);
        if (tableIndex != 0) {
            // hash serves as the bucket mask, and upperMask selects the bits above it for
            // comparing entries.
            int upperMask = ~hash;
            int previous = -1;

            do {
                // Indexes are stored 1-based, so 0 marks an empty bucket or the end of a chain.
                int keyIndex = tableIndex - 1;
                int entry = k3[keyIndex];
                tableIndex = entry & hash;
                if ((entry & upperMask) == (map & upperMask) && Objects.equal(key, loadfactor[keyIndex])
                        && (nextKeyIndex == null || Objects.equal(value, nextKeyIndex[keyIndex]))) {
                    // At the chain head the bucket takes the successor. Otherwise the
                    // predecessor's low bits take it while its high bits stay.
                    if (previous == -1) {
                        setValue(objTable, bucket, tableIndex);
                        return keyIndex;
                    }
                    k3[previous] = tableIndex & hash | k3[previous] & upperMask;
                    return keyIndex;
                }
                if (tableIndex == 0) {
                    break;
                }
                previous = keyIndex;
            } while (true);
        }
        return -1;
    }
}
