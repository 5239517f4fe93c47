/*
 * Closes a possibly null Closeable and swallows IOException; null does nothing and other
 * exceptions still propagate.
 */
package o;

import java.io.Closeable;
import java.io.IOException;

@Deprecated
public final class CloseableUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
