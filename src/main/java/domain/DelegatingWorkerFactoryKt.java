package domain;

import com.google.common.base.Preconditions;

/** Argument checks of this package. */
final class DelegatingWorkerFactoryKt {
    private DelegatingWorkerFactoryKt() {
    }

    /** Returns {@code reference}, or throws NullPointerException when it is null. */
    static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
