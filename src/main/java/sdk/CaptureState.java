/*
 * Callback contract for one capture lifecycle. It covers start, stop, reset, configuration changes
 * and delivered output, plus a factory that builds one state per capture mode.
 */
package sdk;

import androidx.camera.core.ImageCaptureException;

public interface CaptureState {

    void onStop();
    void onStart();
    void onReset();

    void onConfig(CaptureConfig newCaptureConfig);

    abstract class CaptureResult {
        abstract int getCode();

        abstract ImageCaptureException getError();

        /**
         * Creates a new result instance.
         */
        static CaptureResult of(int code, ImageCaptureException e) {
            return new SimpleCaptureResult(code, e);
        }
    }

    void onResult(CaptureOutput result);

    interface Factory {
        CaptureState create(CaptureMode captureMode);
    }
}
