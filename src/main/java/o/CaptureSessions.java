package o;

import android.hardware.camera2.CameraCaptureSession;

import java.util.concurrent.Executor;

import app.CaptureSessionWrapper;

/** The capture session types under the names that this package's session wrappers use; they are those of {@link CaptureSessionWrapper}. */
final class CaptureSessions {
    private CaptureSessions() {
    }

    /** The implementation of a capture session: see {@link CaptureSessionWrapper.CaptureSessionImpl}. */
    interface Impl extends CaptureSessionWrapper.CaptureSessionImpl {
    }

    /** Runs each call of the given capture callback on the given executor. */
    static final class ExecutorCallback extends CaptureSessionWrapper.CaptureCallbackExecutor {
        ExecutorCallback(Executor executor, CameraCaptureSession.CaptureCallback callback) {
            super(executor, callback);
        }
    }
}
