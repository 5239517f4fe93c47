/*
 * read drains an InputStream into a single array. It fills a queue of chunks that grow in size,
 * then concatenates them; write wraps a stream in Guava's ByteStreams.limit.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public final class StreamUtils {
    private static final OutputStream NULL_OUTPUT_STREAM = new NullOutputStream();

    // Reads the whole stream into chunks that double in size, up to just below the maximum array length.
    public static byte[] read(InputStream is) throws IOException {
        int offset = 0;
        Queue chunks = new ArrayDeque(20);
        int chunkSize = 8192;
        int totalRead = 0;
        // 2147483639 is the cap on total bytes, which is 8 below Integer.MAX_VALUE.
        while (totalRead < 2147483639) {
            // The last chunk shrinks to whatever room remains under the cap.
            int min = Math.min(chunkSize, 2147483639 - totalRead);
            byte[] chunk = new byte[min];
            chunks.add(chunk);
            offset = 0;
            while (offset < min) {
                int read = is.read(chunk, offset, min - offset);
                if (read == -1) {
                    // At end of stream the last chunk may be only partly filled. For example, with
                    // 10000 bytes the first chunk of 8192 fills, and the 16384 chunk holds 1808;
                    // the copy stops at 10000.
                    return read(chunks, totalRead);
                }
                totalRead += read;
                offset += read;
            }
            // Doubling is done in long to avoid int overflow, and the result is clamped back into
            // int range.
            long doubled = ((long) chunkSize) + ((long) chunkSize);
            if (doubled > 2147483647L) {
                chunkSize = Integer.MAX_VALUE;
            } else if (doubled < -2147483648L) {
                chunkSize = Integer.MIN_VALUE;
            } else {
                chunkSize = (int) doubled;
            }
        }
        // After exactly the cap has been read, one probe read decides whether the stream held
        // more.
        if (is.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return read(chunks, 2147483639);
    }

    /**
     * Copies the chunks front to back until totalLength bytes are placed; the queue must hold at
     * least that many bytes.
     */
    private static byte[] read(Queue<byte[]> bufs, int totalLength) {
        byte[] result = new byte[totalLength];
        int remaining = totalLength;
        while (remaining > 0) {
            byte[] buf = bufs.remove();
            int bytesToCopy = Math.min(remaining, buf.length);
            System.arraycopy(buf, 0, result, totalLength - remaining, bytesToCopy);
            remaining -= bytesToCopy;
        }
        return result;
    }

    public static InputStream write(InputStream is, long limit) {
        return com.google.common.io.ByteStreams.limit(is, 1048577L);
    }
}
