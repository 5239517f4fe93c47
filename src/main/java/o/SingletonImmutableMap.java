/*
 * Immutable map holding exactly one key/value pair, in entries[0] and entries[1]. size is always
 * 1, and the key set, values and entry set are views over those two array slots.
 */
package o;

import shared.Preconditions;

import java.util.Objects;

final class SingletonImmutableMap extends ImmutableMapBase {
    final transient Object[] entries;

    private SingletonImmutableMap(Object table, Object[] entries, int size) {
        this.entries = entries;
    }

    @Override
    public final Object get(Object obj) {
        // Returns the value only for a non-null argument equal to the stored key. Any other
        // lookup, including null, yields null.
        if (obj != null && Objects.requireNonNull(entries[0]).equals(obj)) {
            Object obj2 = Objects.requireNonNull(entries[1]);
            if (obj2 != null) {
                return obj2;
            }
        }
        return null;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    final ImmutableSetBase createKeySet() {
        return new ViewModelCache(this, new ArrayView(this.entries, 0, 1));
    }

    @Override
    final ImmutableCollectionBase createValues() {
        return new ArrayView(this.entries, 1, 1);
    }

    @Override
    final ImmutableSetBase createEntrySet() {
        return new AuthResponse(this, this.entries, 0, 1);
    }

    /**
     * Requires both the key slot and the value slot to be non-null. The array is stored as given,
     * without a copy, so the caller must not change it afterwards.
     */
    static SingletonImmutableMap create(int size, Object[] objArr, ArrayArgs arrayArgs) {
        Objects.requireNonNull(objArr[0]);
        Objects.requireNonNull(objArr[1]);
        Preconditions.checkEntryNotNull(objArr[0], objArr[1]);
        return new SingletonImmutableMap(null, objArr, 1);
    }
}
