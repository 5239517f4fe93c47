/*
 * Declares the contract of a media encoder: a callback registered with its executor, lifecycle
 * calls, a termination future, encoder info, a stream id and a timestamp setter. Its source is an
 * Input, either a buffer input that provides InputBuffer objects or a surface input that reports
 * each ready Surface to a listener on a given executor.
 */
package o;

import android.view.Surface;

import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderInfo;
import androidx.camera.video.internal.encoder.InputBuffer;

import java.util.concurrent.Executor;

public interface MediaEncoder {
    void addSurface(EncoderCallback callback, Executor executor);

    void invoke();

    com.google.common.util.concurrent.ListenableFuture<Void> getTerminationFuture();

    Input getSource();

    EncoderInfo getSurfaceRequest();

    int getStreamId();

    void reset();

    void release();

    void setTimestamp(long timestamp);

    void stop();

    public interface BufferInput extends Input, BufferProvider<InputBuffer> {
    }

    public interface Input {
    }

    public interface SurfaceInput extends Input {
        void setSurfaceListener(Executor executor, SurfaceListener listener);

        public interface SurfaceListener {
            void onSurfaceReady(Surface surface);
        }
    }
}
