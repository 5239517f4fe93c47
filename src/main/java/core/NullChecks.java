package core;

import dagger.internal.Preconditions;

/**
 * Null check of the generated key-module factories.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
