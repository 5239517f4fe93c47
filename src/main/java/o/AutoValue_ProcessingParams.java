/*
 * Holds the parameters of one frame's processing as an immutable value: its id, width and height,
 * crop rectangle, size, rotation and flip and mirror flags. The constructor rejects null for the
 * three object fields, so equals and hashCode can call methods on them without checks. equals
 * compares against any ProcessingParams through its getters, so another implementation holding the
 * same values counts as equal.
 */
package o;

import android.graphics.Rect;

import java.util.UUID;

final class AutoValue_ProcessingParams extends ProcessingParams {
    private final UUID uuid;
    private final int width;
    private final int height;
    private final Rect cropRect;
    private final android.util.Size size;
    private final int rotationDegrees;
    private final boolean flipped;
    private final boolean mirrored;

    /**
     * The null checks run in field order, so when several are null, uuid is reported before
     * cropRect, and cropRect before size; the primitive fields need no check.
     */
    AutoValue_ProcessingParams(UUID uuid, int width, int height, Rect cropRect, android.util.Size size, int rotationDegrees, boolean flipped, boolean mirrored) {
        if (uuid == null) {
            throw new NullPointerException("Null uuid");
        }
        this.uuid = uuid;
        this.width = width;
        this.height = height;
        if (cropRect == null) {
            throw new NullPointerException("Null cropRect");
        }
        this.cropRect = cropRect;
        if (size == null) {
            throw new NullPointerException("Null size");
        }
        this.size = size;
        this.rotationDegrees = rotationDegrees;
        this.flipped = flipped;
        this.mirrored = mirrored;
    }

    @Override
    UUID getUuid() {
        return uuid;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Rect getCropRect() {
        return cropRect;
    }

    @Override
    public android.util.Size getSize() {
        return size;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public boolean isFlipped() {
        return flipped;
    }

    @Override
    public boolean isMirrored() {
        return mirrored;
    }

    @Override
    public String toString() {
        return "ProcessingParams{uuid=" + uuid
                + ", width=" + width
                + ", height=" + height
                + ", cropRect=" + cropRect
                + ", size=" + size
                + ", rotationDegrees=" + rotationDegrees
                + ", flipped=" + flipped
                + ", mirrored=" + mirrored + "}";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ProcessingParams)) {
            return false;
        }
        ProcessingParams that = (ProcessingParams) other;
        // Every field takes part: object fields go through equals and primitives through ==, so
        // two params that differ only in rotationDegrees are unequal.
        return uuid.equals(that.getUuid())
                && width == that.getWidth()
                && height == that.getHeight()
                && cropRect.equals(that.getCropRect())
                && size.equals(that.getSize())
                && rotationDegrees == that.getRotationDegrees()
                && flipped == that.isFlipped()
                && mirrored == that.isMirrored();
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order as equals: each field's hash is xored into the
        // running value, which is then multiplied by 1000003. Booleans hash as 1231 for true and
        // 1237 for false, as Boolean.hashCode does. Int overflow wraps, which a hash code allows.
        int hash = 1000003;
        hash ^= uuid.hashCode();
        hash *= 1000003;
        hash ^= width;
        hash *= 1000003;
        hash ^= height;
        hash *= 1000003;
        hash ^= cropRect.hashCode();
        hash *= 1000003;
        hash ^= size.hashCode();
        hash *= 1000003;
        hash ^= rotationDegrees;
        hash *= 1000003;
        hash ^= flipped ? 1231 : 1237;
        hash *= 1000003;
        hash ^= mirrored ? 1231 : 1237;
        return hash;
    }
}
