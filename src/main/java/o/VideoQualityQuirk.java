/*
 * Immutable value that pairs a camera image packet with a JPEG quality, used as the input type of
 * ImageJpegConverter. Equality and hashing cover both fields, so two inputs match only when packet
 * and quality both agree.
 */
package o;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.processing.Packet;

final class VideoQualityQuirk extends ImageJpegConverter.In {
    private final Packet<ImageProxy> packet;
    private final int jpegQuality;

    VideoQualityQuirk(Packet<ImageProxy> packet, int jpegQuality) {
        // The packet must be non-null, because equals and hashCode call its methods without a
        // check.
        if (packet == null) {
            throw new NullPointerException("Null packet");
        }
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }

    @Override
    public final String toString() {
        return "In{packet=" + this.packet + ", jpegQuality=" + this.jpegQuality + "}";
    }

    @Override // o.ImageJpegConverter.In
    Packet<ImageProxy> packet() {
        return this.packet;
    }

    @Override // o.ImageJpegConverter.In
    int jpegQuality() {
        return this.jpegQuality;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ImageJpegConverter.In with an equal packet and quality counts as equal, not only
        // this class.
        if (!(obj instanceof ImageJpegConverter.In)) {
            return false;
        }
        ImageJpegConverter.In in = (ImageJpegConverter.In) obj;
        return this.packet.equals(in.packet()) && this.jpegQuality == in.jpegQuality();
    }

    @Override
    public final int hashCode() {
        // Int multiplication wraps: for a packet hash of 0, 1000003 * 1000003 becomes -721379959
        // before the quality is XORed in.
        return ((this.packet.hashCode() ^ 1000003) * 1000003) ^ this.jpegQuality;
    }
}
