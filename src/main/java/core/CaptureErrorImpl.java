/*
 * Immutable value pairing a capture request id with the ImageCaptureException that request failed
 * with. Equality and hashing go by content, and equality holds against any
 * CaptureEvents.CaptureError with the same values.
 */
package core;

import androidx.camera.core.ImageCaptureException;

final class CaptureErrorImpl extends CaptureEvents.CaptureError {
    private final ImageCaptureException imageCaptureException;
    private final int requestId;

    CaptureErrorImpl(int requestId, ImageCaptureException imageCaptureException) {
        this.requestId = requestId;
        // A null exception is rejected here, which lets equals and hashCode call its methods
        // without null checks.
        if (imageCaptureException != null) {
            this.imageCaptureException = imageCaptureException;
            return;
        }
        throw new NullPointerException("Null imageCaptureException");
    }

    @Override
    public final String toString() {
        int i = this.requestId;
        return "CaptureError{requestId=" + i + ", imageCaptureException=" + this.imageCaptureException + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CaptureEvents.CaptureError)) {
            return false;
        }
        CaptureEvents.CaptureError other = (CaptureEvents.CaptureError) obj;
        // Compares through the base type's accessors, so another CaptureError implementation with
        // the same id and an equal exception is equal.
        if (this.requestId != other.requestId() || !this.imageCaptureException.equals(other.imageCaptureException())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the multiplier 1000003; for id 0 the first term is 1000003
        // * 1000003, which wraps around in int arithmetic before the XOR.
        return ((this.requestId ^ 1000003) * 1000003) ^ this.imageCaptureException.hashCode();
    }

    @Override
    final int requestId() {
        return this.requestId;
    }

    @Override
    final ImageCaptureException imageCaptureException() {
        return this.imageCaptureException;
    }
}
