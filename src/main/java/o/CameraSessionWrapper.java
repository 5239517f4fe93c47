/*
 * Adapts a CameraCaptureSession to the CaptureSessions.Impl interface, keeping the session and a
 * Handler fixed at construction. Each submit method wraps the caller's Executor and listener in a
 * CaptureSessions.ExecutorCallback, then passes the requests, that callback and the Handler to the
 * session and returns the session's sequence ID.
 */
package o;

import shared.Checks;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.Executor;

class CameraSessionWrapper implements CaptureSessions.Impl {

    static CaptureSessions.Impl wrap(final CameraCaptureSession session, final Handler handler) {
        return new CameraSessionWrapper(session, new HandlerHolder(handler));
    }

    /**
     * handlerHolder must be a HandlerHolder, because both submit methods cast it; any other type
     * fails there with ClassCastException, not here.
     */
    CameraSessionWrapper(final CameraCaptureSession session, final Object handlerHolder) {
        this.session = Checks.checkNotNull(session);
        this.handlerHolder = handlerHolder;
    }

    @Override
    public int capture(final CaptureRequest request, final Executor executor, final CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        final CaptureSessions.ExecutorCallback wrappedCallback = new CaptureSessions.ExecutorCallback(executor, listener);
        // The request becomes the session's repeating request, replacing any earlier one until it
        // is stopped.
        return this.session.setRepeatingRequest(request,
                wrappedCallback,
                ((HandlerHolder) this.handlerHolder).handler);
    }

    @Override
    public int captureBurst(final List<CaptureRequest> requests,
                            final Executor executor,
                            final CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        return this.session.captureBurst(requests,
                new CaptureSessions.ExecutorCallback(executor, listener),
                ((HandlerHolder) this.handlerHolder).handler);
    }

    @Override
    public CameraCaptureSession getSession() {
        return this.session;
    }

    final CameraCaptureSession session;
    final Object handlerHolder;

    /**
     * Boxes the Handler so it fits the Object-typed handlerHolder field.
     */
    static class HandlerHolder {

        final Handler handler;

        HandlerHolder(final Handler handler) {
            this.handler = handler;
        }

    }

}
