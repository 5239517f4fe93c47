/*
 * An immutable pair of a camera video Quality and an int index, with value equality against any
 * QualityHolder.Entry.
 */
package o;

import androidx.camera.video.Quality;

/**
 * The value class that {@link QualityHolder} makes: a quality and its index, equal to another exactly when both
 * are.
 */
final class IndexedQuality extends QualityHolder.Entry {
    private final Quality quality;
    private final int index;

    IndexedQuality(Quality quality, int index) {
        // A null quality is rejected here, so equals, hashCode and toString can use quality
        // without checks.
        if (quality == null) {
            throw new NullPointerException("Null quality");
        }
        this.quality = quality;
        this.index = index;
    }

    @Override
    Quality quality() {
        return quality;
    }

    @Override
    int index() {
        return index;
    }

    @Override
    public String toString() {
        return "IndexedQuality{quality=" + quality + ", index=" + index + "}";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Comparison accepts any QualityHolder.Entry, not only this class, so two implementations
        // holding the same pair are equal.
        if (!(other instanceof QualityHolder.Entry)) {
            return false;
        }
        QualityHolder.Entry that = (QualityHolder.Entry) other;
        return quality.equals(that.quality()) && index == that.index();
    }

    @Override
    public int hashCode() {
        // h is computed as ((1000003 ^ quality.hashCode()) * 1000003) ^ index. For example, index
        // 0 and index 1 with the same quality differ only in the lowest bit.
        int h = 1000003;
        h ^= quality.hashCode();
        h *= 1000003;
        h ^= index;
        return h;
    }
}
