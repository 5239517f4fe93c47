/*
 * Implements Closeable; finalize() takes and releases the object's own monitor and does nothing
 * else.
 */
package o;

import java.io.Closeable;

class CloseableResource implements Closeable {
    @Override
    public void close() {
        throw new NullPointerException();
    }

    @Override
    public void finalize() {
        synchronized (this) {}
    }
}
