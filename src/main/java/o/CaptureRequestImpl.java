/*
 * Holds a bitmap packet and a JPEG quality as an immutable value. Equality and hashing cover both
 * fields.
 */
package o;

import android.graphics.Bitmap;

import androidx.camera.core.processing.Packet;

/** The value class of ImageCaptureEncoder.CaptureRequest: a bitmap packet and the JPEG quality to compress it with. */
final class CaptureRequestImpl extends ImageCaptureEncoder.CaptureRequest {
    private final Packet<Bitmap> image;
    private final int jpegQuality;

    CaptureRequestImpl(Packet<Bitmap> image, int jpegQuality) {
        // A null image is rejected here, so equals, hashCode and toString can use it without null
        // checks.
        if (image == null) {
            throw new NullPointerException("Null image");
        }
        this.image = image;
        this.jpegQuality = jpegQuality;
    }

    @Override
    Packet<Bitmap> getImage() {
        return this.image;
    }

    @Override
    int getJpegQuality() {
        return this.jpegQuality;
    }

    @Override
    public String toString() {
        return "CaptureRequest{image=" + this.image + ", jpegQuality=" + this.jpegQuality + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any CaptureRequest is accepted, not just this class, and is compared through its
        // getters.
        if (o instanceof ImageCaptureEncoder.CaptureRequest) {
            ImageCaptureEncoder.CaptureRequest that = (ImageCaptureEncoder.CaptureRequest) o;
            return this.image.equals(that.getImage()) && this.jpegQuality == that.getJpegQuality();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Int arithmetic wraps on overflow. For an image hash of 0 the step before the quality XOR
        // is 1000003 × 1000003, which wraps to -721379959.
        return ((this.image.hashCode() ^ 1000003) * 1000003) ^ this.jpegQuality;
    }
}
