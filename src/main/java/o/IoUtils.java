package o;

import java.io.Closeable;
import java.io.IOException;

/** Small I/O helpers. */
public final class IoUtils {
    private IoUtils() {
    }

    /** Closes [closeable] when it is not null, ignoring an IOException from close(). */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
