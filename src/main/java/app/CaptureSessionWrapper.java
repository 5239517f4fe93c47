package app;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

import java.util.List;
import java.util.concurrent.Executor;

public final class CaptureSessionWrapper {
    private final CaptureSessionImpl impl;

    private CaptureSessionWrapper(final CameraCaptureSession session, final Handler handler) {
        // The library's compat session picks the API 28 or the handler-based path itself.
        final CameraCaptureSessionCompat compat = CameraCaptureSessionCompat.toCameraCaptureSessionCompat(session, handler);
        impl = new CaptureSessionImpl() {
            @Override
            public CameraCaptureSession getSession() {
                return compat.toCameraCaptureSession();
            }

            @Override
            public int capture(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback listener)
                    throws CameraAccessException {
                return compat.captureSingleRequest(request, executor, listener);
            }

            @Override
            public int captureBurst(List<CaptureRequest> requests, Executor executor,
                    CameraCaptureSession.CaptureCallback listener) throws CameraAccessException {
                return compat.captureBurstRequests(requests, executor, listener);
            }
        };
    }

    /**
     * Wrap a {@link CameraCaptureSession} object.
     *
     * @param session A {@link CameraCaptureSession} object to wrap.
     * @param handler A {@link Handler} passed to the implementation used below API 28.
     * @return A new instance that wraps the given {@link CameraCaptureSession} object.
     */
    public static CaptureSessionWrapper wrap(
            final CameraCaptureSession session, final Handler handler) {
        return new CaptureSessionWrapper(session, handler);
    }

    /**
     * Gets the wrapped capture session.
     *
     * @return The {@link CameraCaptureSession} object used by the implementation.
     */
    public CameraCaptureSession getSession() {
        return impl.getSession();
    }

    /**
     * Submit a list of requests to be captured in sequence as a burst.
     *
     * @param requests The list of settings for this burst capture.
     * @param executor The executor which is used to invoke callback.
     * @param listener The callback object to notify of each capture.
     * @return The ID returned by the implementation.
     * @see CameraCaptureSession#captureBurst
     */
    public int captureBurst(final List<CaptureRequest> requests,
                            final Executor executor,
                            final CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        return impl.captureBurst(requests, executor, listener);
    }

    /**
     * Submit a request to be captured by the camera device.
     *
     * @param request  The settings for this capture.
     * @param executor The executor which is used to invoke callback.
     * @param listener The callback object to notify once this request has been
     *                 captured.
     * @return The ID returned by the implementation.
     * @see CameraCaptureSession#capture
     */
    public int capture(final CaptureRequest request,
                       final Executor executor,
                       final CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        return impl.capture(request, executor, listener);
    }

    /**
     * Interface to the internal implementation of the capture session.
     */
    public interface CaptureSessionImpl {
        /**
         * Gets the underlying {@link CameraCaptureSession} object used by this implementation.
         *
         * @return  The {@link CameraCaptureSession} object used by this implementation.
         */
        CameraCaptureSession getSession();

        /**
         * See {@link CameraCaptureSession#capture}.
         */
        int capture(final CaptureRequest request,
                    final Executor executor,
                    final CameraCaptureSession.CaptureCallback listener)
                throws CameraAccessException;

        /**
         * See {@link CameraCaptureSession#captureBurst}.
         */
        int captureBurst(final List<CaptureRequest> requests,
                         final Executor executor,
                         final CameraCaptureSession.CaptureCallback listener)
                throws CameraAccessException;
    }

    public static class CaptureCallbackExecutor extends CameraCaptureSession.CaptureCallback {
        public CaptureCallbackExecutor(Executor executor, CameraCaptureSession.CaptureCallback callback) {
            this.executor = executor;
            this.callback = callback;
        }

        final CameraCaptureSession.CaptureCallback callback;
        private final Executor executor;

        @Override
        public void onCaptureStarted(final CameraCaptureSession session,
                                     final CaptureRequest request,
                                     final long timestamp, final long frameNumber) {
            executor.execute(
                    () -> callback.onCaptureStarted(session, request, timestamp, frameNumber));
        }

        @Override
        public void onCaptureProgressed(final CameraCaptureSession session,
                                        final CaptureRequest request,
                                        final CaptureResult partialResult) {
            executor.execute(
                    () -> callback.onCaptureProgressed(session, request,
                            partialResult));
        }

        @Override
        public void onCaptureCompleted(final CameraCaptureSession session,
                                       final CaptureRequest request,
                                       final TotalCaptureResult result) {
            executor.execute(
                    () -> callback.onCaptureCompleted(session, request,
                            result));
        }

        @Override
        public void onCaptureFailed(final CameraCaptureSession session,
                                    final CaptureRequest request,
                                    final CaptureFailure failure) {
            executor.execute(
                    () -> callback.onCaptureFailed(session, request,
                            failure));
        }

        @Override
        public void onCaptureSequenceCompleted(final CameraCaptureSession session,
                                               final int sequenceId, final long frameNumber) {
            executor.execute(
                    () -> callback.onCaptureSequenceCompleted(session, sequenceId,
                            frameNumber));
        }

        @Override
        public void onCaptureSequenceAborted(final CameraCaptureSession session,
                                             final int sequenceId) {
            executor.execute(
                    () -> callback.onCaptureSequenceAborted(session, sequenceId));
        }

        @Override
        public void onCaptureBufferLost(final CameraCaptureSession session,
                                        final CaptureRequest request, final Surface target,
                                        final long frameNumber) {
            executor.execute(
                    () -> callback.onCaptureBufferLost(session, request, target,
                            frameNumber));
        }
    }

    static final class StateCallbackExecutor extends CameraCaptureSession.StateCallback {
        StateCallbackExecutor(Executor executor,
                              CameraCaptureSession.StateCallback callback) {
            this.executor = executor;
            this.callback = callback;
        }

        final CameraCaptureSession.StateCallback callback;
        private final Executor executor;

        @Override
        public void onConfigured(final CameraCaptureSession session) {
            executor.execute(() -> callback.onConfigured(session));
        }

        @Override
        public void onConfigureFailed(final CameraCaptureSession session) {
            executor.execute(() -> callback.onConfigureFailed(session));
        }

        @Override
        public void onReady(final CameraCaptureSession session) {
            executor.execute(() -> callback.onReady(session));
        }

        @Override
        public void onActive(final CameraCaptureSession session) {
            executor.execute(() -> callback.onActive(session));
        }

        @Override
        public void onCaptureQueueEmpty(final CameraCaptureSession session) {
            executor.execute(() -> callback.onCaptureQueueEmpty(session));
        }

        @Override
        public void onClosed(final CameraCaptureSession session) {
            executor.execute(() -> callback.onClosed(session));
        }

        @Override
        public void onSurfacePrepared(final CameraCaptureSession session,
                                      final Surface surface) {
            executor.execute(() -> callback.onSurfacePrepared(session,
                    surface));
        }
    }
}
