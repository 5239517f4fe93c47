/*
 * Immutable value made of a rectangle and two ints, orientation and rotation. The constructor
 * rejects null bounds, so the later methods use bounds without checking it. Equality and hashing
 * cover all three fields.
 */
package core;

import android.graphics.Rect;

/** The value form of {@link OrientedBounds}: the bounds of an image with its EXIF orientation and its rotation. */
final class OrientedBoundsImpl extends OrientedBounds {
    private final Rect bounds;
    private final int orientation;
    private final int rotation;

    OrientedBoundsImpl(Rect bounds, int orientation, int rotation) {
        // A null rectangle fails here at creation, not later in equals, hashCode or toString.
        if (bounds == null) {
            throw new NullPointerException("Null bounds");
        }
        this.bounds = bounds;
        this.orientation = orientation;
        this.rotation = rotation;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    public int getRotation() {
        return rotation;
    }

    @Override
    public String toString() {
        return "OrientedBounds{bounds=" + bounds + ", orientation=" + orientation + ", rotation=" + rotation + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any OrientedBounds and reads it through its getters, so another subclass with
        // equal values compares equal.
        if (!(o instanceof OrientedBounds)) {
            return false;
        }
        OrientedBounds that = (OrientedBounds) o;
        return bounds.equals(that.getBounds()) && orientation == that.getOrientation()
                && rotation == that.getRotation();
    }

    @Override
    public int hashCode() {
        // Each field is XORed in, then the running value is multiplied by 1000003. So with equal
        // bounds, orientations 1 and 2 give different hashes.
        int h = 1000003;
        h ^= bounds.hashCode();
        h *= 1000003;
        h ^= orientation;
        h *= 1000003;
        h ^= rotation;
        return h;
    }
}
