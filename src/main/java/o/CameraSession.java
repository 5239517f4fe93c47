/*
 * Declares a camera capture session contract: single and burst captures, stopping repeats,
 * aborting, waiting for idle, closing and an asynchronous release. StateCallback supplies empty
 * lifecycle hooks so a subclass overrides only the events it cares about. SessionImpl is the setup
 * side: it prepares DeferrableSurfaces with a timeout, builds CaptureParams from a session type,
 * output configs and a callback, and opens a session on a CameraDevice. SessionFactory stores
 * executors, a Handler, callbacks and two Anchor values, and create() turns them into a new
 * SynchronizedSession.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public interface CameraSession {
    CameraSession.StateCallback getStateCallback();

    void close() throws CameraAccessException;

    void abortCaptures();

    SessionState getSessionState();

    CameraDevice getCameraDevice();

    int captureBurst(List<CaptureRequest> requests, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;

    int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;

    void stopRepeating();

    void setRepeatingIndex(int index);

    void waitForIdle() throws CameraAccessException;

    ListenableFuture<Void> release();

    /**
     * Every hook is a no-op. Only onConfigured and onConfigureFailed are public; the rest are
     * package-private, so only subclasses inside package o can override them.
     */
    public abstract static class StateCallback {
        void onSurfacePrepared(CameraSession session, Surface surface) {
        }

        void onReady(CameraSession session) {
        }

        void onActive(CameraSession session) {
        }

        void onClosed(CameraSession session) {
        }

        public void onConfigured(CameraSession session) {
        }

        public void onConfigureFailed(CameraSession session) {
        }

        void onCaptureQueueEmpty(CameraSession session) {
        }

        void onIdle(CameraSession session) {
        }
    }

    interface SessionImpl {
        ListenableFuture<List<Surface>> prepareSurfaces(List<DeferrableSurface> surfaces, long timeout);

        Executor getExecutor();

        CaptureParams initialize(int type, List<OutputConfig> outputs, StateCallback callback);

        ListenableFuture<Void> initializeSession(CameraDevice camera, CaptureParams sessionConfig, List<DeferrableSurface> surfaces);

        boolean isClosed();
    }

    /**
     * The factory holds its dependencies immutably, so each session it creates shares the same
     * executors, handler and callbacks.
     */
    public static final class SessionFactory {
        private final Executor executor;
        private final ScheduledExecutorService scheduledExecutor;
        private final Handler handler;
        private final SessionCallbacks callbacks;
        private final Anchor surfaceRefA;
        private final Anchor surfaceRefB;

        SessionFactory(Executor executor, ScheduledExecutorService scheduledExecutor, Handler handler, SessionCallbacks callbacks, Anchor surfaceRefA, Anchor surfaceRefB) {
            this.executor = executor;
            this.scheduledExecutor = scheduledExecutor;
            this.handler = handler;
            this.callbacks = callbacks;
            this.surfaceRefA = surfaceRefA;
            this.surfaceRefB = surfaceRefB;
        }

        /**
         * A fresh SynchronizedSession is built on every call, never cached; arguments are passed
         * in a different order from the constructor's fields.
         */
        SessionImpl create() {
            return new SynchronizedSession(this.surfaceRefA, this.surfaceRefB, this.callbacks, this.executor, this.scheduledExecutor, this.handler);
        }
    }
}
