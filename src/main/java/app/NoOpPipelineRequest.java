/*
 * Implements the analytics request interface without native work. Lifecycle calls return at once,
 * each initializer hands back handle 1, and stop reports success. Logs come back as an empty
 * array, and each of the three processing methods returns the serialized default
 * PipelineResultMessage whatever the input.
 */
package app;

import android.graphics.Bitmap;

import com.google.android.libraries.vision.visionkit.pipeline.PipelineException;

import java.nio.ByteBuffer;

// Pipeline stand-in: does nothing and answers every frame with an empty result message.
final class NoOpPipelineRequest implements AnalyticsRequest {
    public NoOpPipelineRequest() {
    }

    @Override
    public final void waitUntilIdle(long pipelineHandle) throws PipelineException {
    }

    @Override
    public final boolean stop(long pipelineHandle) {
        // Reports a successful stop for any handle, including one that was never started.
        return true;
    }

    @Override
    public final void start(long pipelineHandle) throws PipelineException {
    }

    /**
     * Each initializer returns 1, so every handle a caller passes back later is 1, and the methods
     * that take a handle do not inspect it.
     */
    @Override
    public final long initializeResultsCallback() {
        return 1;
    }

    @Override
    public final long initializeIsolationCallback() {
        return 1;
    }

    @Override
    public final long initializeFrameManager() {
        return 1;
    }

    @Override
    public final long initializeFrameBufferReleaseCallback(long frameManagerHandle) {
        return 1;
    }

    @Override
    public final long initialize(byte[] config, long resultsCallback, long isolationCallback, long frameManager, long frameBufferReleaseCallback, long flags) {
        return 1;
    }

    @Override
    public final byte[] getAnalyticsLogs(long pipelineHandle) {
        // Returns a new empty array on each call, never null, so callers can check its length
        // without a null guard.
        return new byte[0];
    }

    @Override
    public final void close(long pipelineHandle, long resultsCallback, long isolationCallback, long frameManager, long frameBufferReleaseCallback) {
    }

    @Override
    public final byte[] process(long pipelineHandle, long frameManagerHandle, long timestamp, byte[] frameData, int width, int height, int rotation, int format) {
        // The default message is serialized again on each call; the frame bytes, size, rotation
        // and format are not inspected.
        return PipelineResultMessage.getDefaultInstance().toByteArray();
    }

    @Override
    public final byte[] processBitmap(long pipelineHandle, long timestamp, Bitmap bitmap, int width, int height, int rotation, int format) {
        // Gives the same bytes as process, and the bitmap is not read.
        return PipelineResultMessage.getDefaultInstance().toByteArray();
    }

    @Override
    public final byte[] processYuvFrame(long pipelineHandle, long timestamp, ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, int width, int height, int yRowStride, int uvRowStride, int uvPixelStride, int rotation) {
        // Gives the same bytes for YUV planes; the buffers are not touched, so their positions
        // stay as they were.
        return PipelineResultMessage.getDefaultInstance().toByteArray();
    }
}
