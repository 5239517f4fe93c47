/*
 * Adapts a camera capture session to the executor-based capture calls by forwarding single and
 * burst requests, with their executor and callback, unchanged to the session held by the
 * superclass.
 */
package app;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

class ExecutorCaptureSession extends CaptureSessionCompat {
    ExecutorCaptureSession(CameraCaptureSession cameraCaptureSession) {
        // The superclass receives null as its second argument; both overrides below use only the
        // wrapped session.
        super(cameraCaptureSession, null);
    }

    @Override
    public int captureBurst(List<CaptureRequest> list, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // Returns the int that the wrapped session returns for the burst.
        return this.captureSession.captureBurstRequests(list, executor, captureCallback);
    }

    @Override
    public int capture(CaptureRequest captureRequest, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return this.captureSession.captureSingleRequest(captureRequest, executor, captureCallback);
    }
}
