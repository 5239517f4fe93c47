/*
 * An OutputStream whose only state is a running byte total that getCount reports.
 */
package o;

import java.io.OutputStream;

// Discards all data and only counts the bytes written.
final class ByteCounter extends OutputStream {
    private long count = 0;

    @Override
    public final void write(byte[] b) {
        count += b.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // The last test catches int overflow: with off 1 and len Integer.MAX_VALUE the sum wraps
        // negative.
        if ((off < 0) || (off > b.length) || (len < 0) ||
                ((off + len) > b.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        }
        count += len;
    }

    final long getCount() {
        return count;
    }

    @Override
    public final void write(int b) {
        ++count;
    }
}
