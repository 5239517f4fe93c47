/*
 * Abstract base whose subclasses build a BitMatrix from a source matrix and two ints plus either a
 * PerspectiveTransform or sixteen floats. getInstance returns one shared
 * DefaultPointBoundsAdjuster created at class load. nudgePoints is a static helper for subclasses
 * that checks and clamps x,y pairs against the matrix size.
 */
package o;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.PerspectiveTransform;

public abstract class PointBoundsAdjuster {
    /**
     * The field is private and only read by getInstance, so every call returns this same object.
     */
    private static PointBoundsAdjuster instance = new DefaultPointBoundsAdjuster();

    public abstract BitMatrix detect(BitMatrix tvValidationRelation, int i, int i2, PerspectiveTransform tvCompanion) throws NotFoundException;

    public abstract BitMatrix warp(BitMatrix tvValidationRelation, int i, int i2, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, float f11, float f12, float f13, float f14, float f15, float f16) throws NotFoundException;

    // Moves points lying just outside the matrix onto its edge; throws if any point is further out.
    protected static void nudgePoints(BitMatrix tvValidationRelation, float[] fArr) throws NotFoundException {
        int width = tvValidationRelation.getWidth();
        int height = tvValidationRelation.getHeight();
        int length = fArr.length;
        boolean z = true;
        // Walks pairs from the front and keeps going only while a coordinate was moved, so it
        // stops at the first pair with x inside and y unchanged.
        for (int i = 0; i < length - 1 && z; i += 2) {
            int i2 = (int) fArr[i];
            int i3 = i + 1;
            int i4 = (int) fArr[i3];
            // Casting truncates toward zero. With width 10, an x of -1.7 gives -1 and moves to 0,
            // and 10.4 gives 10 and becomes 9. An x of 11.0 or -2.0 throws.
            if (i2 < -1 || i2 > width || i4 < -1 || i4 > height) {
                throw NotFoundException.getNotFoundInstance();
            }
            if (i2 == -1) {
                fArr[i] = 0.0f;
                z = true;
            } else if (i2 == width) {
                fArr[i] = width - 1;
                z = true;
            } else {
                z = false;
            }
            if (i4 == -1) {
                fArr[i3] = 0.0f;
                z = true;
            } else if (i4 == height) {
                fArr[i3] = height - 1;
                z = true;
            }
        }
        // Repeats the checks from the last pair backward until a pair needs no change, so pairs
        // between the two stopping points are left unchecked. An empty array passes through
        // unchanged.
        int length2 = fArr.length - 2;
        boolean z2 = true;
        while (length2 >= 0 && z2) {
            int i5 = (int) fArr[length2];
            int i6 = length2 + 1;
            int i7 = (int) fArr[i6];
            if (i5 < -1 || i5 > width || i7 < -1 || i7 > height) {
                throw NotFoundException.getNotFoundInstance();
            }
            if (i5 == -1) {
                fArr[length2] = 0.0f;
                z2 = true;
            } else if (i5 == width) {
                fArr[length2] = width - 1;
                z2 = true;
            } else {
                z2 = false;
            }
            if (i7 == -1) {
                fArr[i6] = 0.0f;
                z2 = true;
            } else if (i7 == height) {
                fArr[i6] = height - 1;
                z2 = true;
            }
            length2 -= 2;
        }
    }

    public static PointBoundsAdjuster getInstance() {
        return instance;
    }
}
