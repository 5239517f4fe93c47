/*
 * Builds camera2 capture callbacks of two kinds: one whose handlers do nothing, and a composite
 * that passes each event on to a list of callbacks in list order. ofCallbacks wraps its varargs
 * with Arrays.asList and hands the list to ofList, which builds the composite. The composite
 * copies the list while it is built, so later adds or removes on the caller's list are not seen.
 * No-op callbacks are dropped during that copy, so combining only no-op callbacks gives a
 * composite with nothing to call.
 */
package common;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;
import androidx.camera.camera2.internal.compat.ApiCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CaptureCallbacks {
    /**
     * Each call builds a new composite. The list must be non-null because the constructor iterates
     * it. A null element passes the instanceof filter and is kept, so forwarding an event to it
     * throws NullPointerException.
     */
    static CameraCaptureSession.CaptureCallback ofList(List<CameraCaptureSession.CaptureCallback> list) {
        return new CombinedCaptureCallback(list);
    }

    /**
     * Returns a fresh instance on each call. The composite recognises these callbacks by type, not
     * by identity, so every instance is skipped when combining.
     */
    public static CameraCaptureSession.CaptureCallback noOpCallback() {
        return new NoOpCaptureCallback();
    }

    /**
     * With no arguments the array is empty, giving a composite that forwards to nothing. An
     * explicitly null array makes Arrays.asList throw NullPointerException.
     */
    public static CameraCaptureSession.CaptureCallback ofCallbacks(CameraCaptureSession.CaptureCallback... callbacks) {
        return ofList(Arrays.asList(callbacks));
    }

    /**
     * Each handler overridden here has an empty body and is final, so an event routed to this
     * class is simply dropped.
     */
    static final class NoOpCaptureCallback extends CameraCaptureSession.CaptureCallback {
        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        }

        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
        }

        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public final void onCaptureProgressed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult) {
        }

        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public final void onCaptureSequenceAborted(CameraCaptureSession cameraCaptureSession, int sequenceId) {
        }

        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public final void onCaptureSequenceCompleted(CameraCaptureSession cameraCaptureSession, int sequenceId, long frameNumber) {
        }

        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public final void onCaptureStarted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long timestamp, long frameNumber) {
        }

        /**
         * Package-private, so code outside the package obtains instances through noOpCallback.
         */
        NoOpCaptureCallback() {
        }

        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public final void onCaptureBufferLost(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Surface surface, long frameNumber) {
        }
    }

    // Forwards every event to the wrapped callbacks; no-op callbacks are skipped when building the list.
    static final class CombinedCaptureCallback extends CameraCaptureSession.CaptureCallback {
        /**
         * Filled only by the constructor and not changed afterwards, so every event walks the same
         * fixed list.
         */
        private final List<CameraCaptureSession.CaptureCallback> callbacks = new ArrayList();

        /**
         * Example: given [A, noOp, B], the stored list becomes [A, B], and each event reaches A
         * before B.
         */
        CombinedCaptureCallback(List<CameraCaptureSession.CaptureCallback> list) {
            for (CameraCaptureSession.CaptureCallback captureCallback : list) {
                if (!(captureCallback instanceof NoOpCaptureCallback)) {
                    this.callbacks.add(captureCallback);
                }
            }
        }

        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public final void onCaptureBufferLost(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Surface surface, long frameNumber) {
            for (CameraCaptureSession.CaptureCallback captureCallback : this.callbacks) {
                // Unlike the other events, buffer loss goes through
                // ApiCompat.Api24Impl rather than a direct call.
                ApiCompat.Api24Impl.onCaptureBufferLost(captureCallback, cameraCaptureSession, captureRequest, surface, frameNumber);
            }
        }

        /**
         * If one callback throws, the loop stops and the callbacks after it miss this event. The
         * same holds for every forwarding handler in this class.
         */
        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
            for (CameraCaptureSession.CaptureCallback captureCallback : this.callbacks) {
                captureCallback.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
            }
        }

        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
            for (CameraCaptureSession.CaptureCallback captureCallback : this.callbacks) {
                captureCallback.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure);
            }
        }

        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public final void onCaptureProgressed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult) {
            for (CameraCaptureSession.CaptureCallback captureCallback : this.callbacks) {
                captureCallback.onCaptureProgressed(cameraCaptureSession, captureRequest, captureResult);
            }
        }

        /**
         * The sequence id is passed through unchanged to each callback.
         */
        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public final void onCaptureSequenceAborted(CameraCaptureSession cameraCaptureSession, int sequenceId) {
            for (CameraCaptureSession.CaptureCallback captureCallback : this.callbacks) {
                captureCallback.onCaptureSequenceAborted(cameraCaptureSession, sequenceId);
            }
        }

        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public final void onCaptureSequenceCompleted(CameraCaptureSession cameraCaptureSession, int sequenceId, long frameNumber) {
            for (CameraCaptureSession.CaptureCallback captureCallback : this.callbacks) {
                captureCallback.onCaptureSequenceCompleted(cameraCaptureSession, sequenceId, frameNumber);
            }
        }

        /**
         * Each callback receives the same timestamp and frame number, in list order.
         */
        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public final void onCaptureStarted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long timestamp, long frameNumber) {
            for (CameraCaptureSession.CaptureCallback captureCallback : this.callbacks) {
                captureCallback.onCaptureStarted(cameraCaptureSession, captureRequest, timestamp, frameNumber);
            }
        }
    }
}
