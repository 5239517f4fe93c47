package o;

import java.nio.ByteBuffer;

/**
 * Interface for buffer blocks.
 */
public interface BufferState {

    /**
     * Tells whether the buffer is opened.
     * @return true if the buffer is opened, otherwise false.
     */
    boolean isOpen();

    /** Clears the buffer. */
    void clear();

    /**
     * Returns true when the data is empty.
     */
    boolean isEmpty();

    /**
     * Returns the byte buffer containing the data.
     */
    ByteBuffer buffer();

    /**
     * Moves the buffer to the given position.
     *
     * @param minPosition position to move to
     */
    void seek(long minPosition);

    /**
     * Returns a future for flushing the current data.
     */
    com.google.common.util.concurrent.ListenableFuture<Void> flushAsync();
}
