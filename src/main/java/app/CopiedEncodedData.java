/*
 * Makes a standalone copy of an encoded media sample so it can outlive the buffer it came from.
 * The constructor copies the bytes between the source's offset and offset plus size into a new
 * heap buffer, and rebuilds the buffer info with offset zero to match. Every getter reads from
 * these copies. Calling close completes an internal future created in the constructor.
 */
package app;

import android.media.MediaCodec;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class CopiedEncodedData implements EncodedData {
    private final MediaCodec.BufferInfo bufferInfo;
    private final ByteBuffer buffer;
    private final com.google.common.util.concurrent.ListenableFuture<Void> closeFuture;
    private final CallbackToFutureAdapter.Completer<Void> completer;

    public CopiedEncodedData(EncodedData encodedData) {
        bufferInfo = copyBufferInfo(encodedData);
        buffer = copyBuffer(encodedData);
        AtomicReference atomicReference = new AtomicReference();
        // The captured completer finishes the future when this data is closed
        closeFuture = CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<Void>() {
            @Override
            public Object attachCompleter(CallbackToFutureAdapter.Completer<Void> futureCompleter) {
                atomicReference.set(futureCompleter);
                // The returned string is only a debug label used in the future's string form.
                return "Data closed";
            }
        });
        completer = Preconditions.checkNotNull((CallbackToFutureAdapter.Completer) atomicReference.get());
    }

    private MediaCodec.BufferInfo copyBufferInfo(EncodedData encodedData) {
        MediaCodec.BufferInfo bufferInfo = encodedData.getBufferInfo();
        MediaCodec.BufferInfo copy = new MediaCodec.BufferInfo();
        // Offset becomes 0 because the copy starts at the payload. For example, source offset 16
        // and size 100 give a copy with offset 0 and size 100.
        copy.set(0, bufferInfo.size, bufferInfo.presentationTimeUs, bufferInfo.flags);
        return copy;
    }

    private ByteBuffer copyBuffer(EncodedData encodedData) {
        ByteBuffer byteBuffer = encodedData.getByteBuffer();
        MediaCodec.BufferInfo bufferInfo = encodedData.getBufferInfo();
        // Narrows the source buffer to exactly the payload before the bulk put. This changes the
        // source buffer's position and limit.
        byteBuffer.position(bufferInfo.offset);
        byteBuffer.limit(bufferInfo.offset + bufferInfo.size);
        ByteBuffer copy = ByteBuffer.allocate(bufferInfo.size);
        copy.order(byteBuffer.order());
        copy.put(byteBuffer);
        // Flips so the copy reads from position 0 up to the size bytes just written.
        copy.flip();
        return copy;
    }

    @Override // app.EncodedData
    public long getPresentationTimeUs() {
        return this.bufferInfo.presentationTimeUs;
    }

    @Override // app.EncodedData
    public long getSize() {
        return this.bufferInfo.size;
    }

    @Override // app.EncodedData
    public boolean isKeyFrame() {
        // Bit value 1 is MediaCodec.BUFFER_FLAG_KEY_FRAME.
        return (this.bufferInfo.flags & 1) != 0;
    }

    @Override // app.EncodedData
    public void close() {
        // Completing the future signals that the data was released. A later call does not complete
        // it again.
        this.completer.set(null);
    }

    @Override // app.EncodedData
    public ByteBuffer getByteBuffer() {
        return this.buffer;
    }

    @Override // app.EncodedData
    public MediaCodec.BufferInfo getBufferInfo() {
        return this.bufferInfo;
    }
}
