package core;

import androidx.camera.core.ImageCaptureException;

/**
 * Events of an image capture request.
 */
final class CaptureEvents {
    private CaptureEvents() {
    }

    /**
     * A capture request that failed: its id and the exception the capture ended with.
     */
    abstract static class CaptureError {
        abstract int requestId();

        abstract ImageCaptureException imageCaptureException();

        static CaptureError of(int requestId, ImageCaptureException imageCaptureException) {
            return new CaptureErrorImpl(requestId, imageCaptureException);
        }
    }
}
