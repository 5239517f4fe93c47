/*
 * Closes a Closeable while keeping an exception already in flight: a close failure is attached to
 * the given cause as suppressed, and otherwise rethrown unchanged without being wrapped.
 */
package common;

import java.io.Closeable;

public final class CloseableUtils {
    public static final void closeSafely(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With no pending cause, a close failure propagates through the outer catch.
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    cause.addSuppressed(closeError);
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
