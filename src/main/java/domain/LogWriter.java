/*
 * Adapts a Writer to Android's debug log. Characters collect in a buffer, and each newline sends
 * the pending text to Log.d under the tag, without the newline itself; flush and close send any
 * unterminated remainder.
 */
package domain;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    private final String tag;
    private StringBuilder buffer = new StringBuilder(128);

    public LogWriter(String tag) {
        this.tag = tag;
    }

    @Override
    public void close() {
        flushBuffer();
    }

    @Override
    public void flush() {
        flushBuffer();
    }

    @Override
    public void write(char[] chars, int offset, int length) {
        for (int index = 0; index < length; index++) {
            char c = chars[offset + index];
            if (c == '\n') {
                flushBuffer();
            } else {
                buffer.append(c);
            }
        }
    }

    private void flushBuffer() {
        // Empty buffers are not logged, so blank lines and repeated flushes produce no entries;
        // the buffer is emptied after each logged line.
        if (this.buffer.length() > 0) {
            Log.d(tag, this.buffer.toString());
            StringBuilder sb = this.buffer;
            sb.delete(0, sb.length());
        }
    }
}
