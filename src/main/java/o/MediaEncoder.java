package o;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface MediaEncoder {
    void addSurface(EncoderListener callback, Executor executor);

    void invoke();

    com.google.common.util.concurrent.ListenableFuture<Void> getTerminationFuture();

    Input getSource();

    EncoderDetails getSurfaceRequest();

    int getStreamId();

    void reset();

    void release();

    void setTimestamp(long timestamp);

    void stop();

    public interface BufferInput extends Input, BufferSupplier<EncoderBuffer> {
    }

    /**
     * Inputs come as BufferInput, supplying EncoderBuffer objects, or SurfaceInput, reporting its
     * Surface through a listener on the given executor.
     */
    public interface Input {
    }

    public interface SurfaceInput extends Input {
        void setSurfaceListener(Executor executor, SurfaceListener listener);

        public interface SurfaceListener {
            void onSurfaceReady(Surface surface);
        }
    }
}
