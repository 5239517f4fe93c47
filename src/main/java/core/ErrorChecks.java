package core;

import io.reactivex.exceptions.Exceptions;

/**
 * Rethrows the errors that must not be handed to a receiver (virtual machine errors, thread death, linkage errors).
 */
public final class ErrorChecks {
    private ErrorChecks() {
    }

    public static void throwIfFatal(Throwable th) {
        Exceptions.throwIfFatal(th);
    }
}
