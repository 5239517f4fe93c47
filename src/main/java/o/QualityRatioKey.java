/*
 * A value key pairing a non-null CameraX Quality with an int aspect ratio. Equality and hashing
 * use both parts, so the key can serve as a map key.
 */
package o;

import androidx.camera.video.Quality;

/** The key of QualitySizeTable: a quality with an aspect ratio (-1 for any). */
final class QualityRatioKey extends QualitySizeTable.Key {
    private final Quality quality;
    private final int aspectRatio;

    QualityRatioKey(Quality quality, int aspectRatio) {
        // Rejected here, so equals, hashCode and toString can use quality without checks.
        if (quality == null) {
            throw new NullPointerException("Null quality");
        }
        this.quality = quality;
        this.aspectRatio = aspectRatio;
    }

    @Override
    Quality quality() {
        return this.quality;
    }

    @Override
    int aspectRatio() {
        return this.aspectRatio;
    }

    @Override
    public String toString() {
        return "QualityRatio{quality=" + this.quality + ", aspectRatio=" + this.aspectRatio + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any Key implementation through its accessors, not only this class.
        if (obj instanceof QualitySizeTable.Key) {
            QualitySizeTable.Key other = (QualitySizeTable.Key) obj;
            return this.quality.equals(other.quality()) && this.aspectRatio == other.aspectRatio();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the hash of quality with the ratio, so two keys of this class that are equal give
        // equal hashes.
        return ((this.quality.hashCode() ^ 1000003) * 1000003) ^ this.aspectRatio;
    }
}
