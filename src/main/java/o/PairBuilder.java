/*
 * Collects key-value pairs in one interleaved array, key at 2i and value at 2i+1, then hands them
 * to ArrayPairMap.create.
 */
package o;

import app.EntryChecks;

import java.util.Arrays;

public final class PairBuilder {
    PendingError pendingError;
    Object[] pairs = new Object[8];
    int pairCount = 0;

    public final PairBuilder add(Object key, Object value) {
        // Grows before writing: the initial 8 slots hold 4 pairs, and a fifth add needs 10.
        if (pairs.length < (pairCount + 1) * 2) {
            pairs = Arrays.copyOf(pairs, CapacityMath.expandedCapacity(pairs.length, pairCount * 2 + 2));
        }
        EntryChecks.checkEntryNotNull(key, value);
        pairs[pairCount * 2] = key;
        pairs[pairCount * 2 + 1] = value;
        pairCount++;
        return this;
    }

    public final ImmutablePairMap build() {
        ImmutablePairMap map;
        if (this.pendingError != null) {
            throw this.pendingError.toException();
        }
        map = ArrayPairMap.create(this.pairCount, this.pairs, this);
        // Checked again because create receives this builder and may set pendingError.
        if (this.pendingError != null) {
            throw this.pendingError.toException();
        }
        return map;
    }
}
