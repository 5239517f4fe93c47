/*
 * Pairs a rectangle with an orientation code and a rotation; create builds the package's
 * OrientedBoundsImpl, and the package-private constructor limits subclassing.
 */
package core;

import android.graphics.Rect;

public abstract class OrientedBounds {
    public abstract int getOrientation();

    public abstract Rect getBounds();

    public abstract int getRotation();

    OrientedBounds() {
    }

    public static OrientedBounds create(Rect rect, int exifOrientation, int rotationDegrees) {
        return new OrientedBoundsImpl(rect, exifOrientation, rotationDegrees);
    }
}
