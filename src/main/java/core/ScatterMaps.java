package core;

import androidx.collection.MutableScatterMap;

public final class ScatterMaps {
    public static final long[] EMPTY_METADATA;

    public static final <K, V> MutableScatterMap<K, V> newMutableScatterMap() {
        return new MutableScatterMap<K, V>();
    }

    // Rounds a positive capacity up to the next all-ones bit mask
    public static final int normalizeCapacity(int n) {
        // For example, 5 gives 7 and 8 gives 15. Zero or a negative value gives 0.
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    // Largest size allowed for the given capacity (7/8 load factor)
    public static final int maxLoadedSize(int n) {
        // For example, 15 gives 14. Capacity 7 is special-cased to 6.
        return n == 7 ? 6 : n - n / 8;
    }

    // Capacity needed to hold the given size under the 7/8 load factor
    public static final int capacityForSize(int n) {
        // For example, 14 gives 15. Size 7 is special-cased to 8.
        return n == 7 ? 8 : (n - 1) / 7 + n;
    }

    public static final int nextCapacity(int n) {
        // 0 gives 6, otherwise 2n+1 keeps the all-ones form: 7 gives 15.
        return n == 0 ? 6 : (n << 1) + 1;
    }

    static {
        EMPTY_METADATA = new long[]{-9187201950435737345L, -1L};
        new MutableScatterMap<>(0);
    }
}
