/*
 * Declares a frame pipeline that is driven through long handles. The initialize calls create the
 * callbacks and the frame manager, and initialize combines them with a config into a pipeline
 * handle. start and waitUntilIdle act on that pipeline, the process calls feed it frames and
 * return byte arrays, and stop and close end it.
 */
package app;

import android.graphics.Bitmap;

import com.google.android.libraries.vision.visionkit.pipeline.PipelineException;

import java.nio.ByteBuffer;

/** A frame pipeline reached through its handles: set up, run frames through and shut down. */
interface AnalyticsRequest {
    long initializeResultsCallback();

    long initializeIsolationCallback();

    long initializeFrameManager();

    /**
     * Takes the frame manager handle, so this call has to come after initializeFrameManager.
     */
    long initializeFrameBufferReleaseCallback(long frameManagerHandle);

    long initialize(byte[] config, long resultsCallback, long isolationCallback, long frameManager, long frameBufferReleaseCallback, long flags);

    void start(long pipelineHandle) throws PipelineException;

    void waitUntilIdle(long pipelineHandle) throws PipelineException;

    boolean stop(long pipelineHandle);

    /**
     * Takes the pipeline handle together with the same four handles that were passed to
     * initialize.
     */
    void close(long pipelineHandle, long resultsCallback, long isolationCallback, long frameManager, long frameBufferReleaseCallback);

    byte[] getAnalyticsLogs(long pipelineHandle);

    byte[] process(long pipelineHandle, long frameManagerHandle, long timestamp, byte[] frameData, int width, int height, int rotation, int format);

    byte[] processBitmap(long pipelineHandle, long timestamp, Bitmap bitmap, int width, int height, int rotation, int format);

    /**
     * Takes the Y, U and V planes as separate buffers, with one row stride for Y and a row stride
     * and pixel stride shared by U and V.
     */
    byte[] processYuvFrame(long pipelineHandle, long timestamp, ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, int width, int height, int yRowStride, int uvRowStride, int uvPixelStride, int rotation);
}
