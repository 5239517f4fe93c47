package core;

import dagger.internal.Preconditions;

/**
 * Null check of a generated key-module factory: a @Provides method may not return null.
 */
public final class ProvidesChecks {
    private ProvidesChecks() {
    }

    public static <T> T checkProvided(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
