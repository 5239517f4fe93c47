/*
 * ZXing GridSampler that reads a width-by-height grid of modules out of a binarized image. The
 * point-based overload builds a quadrilateral-to-quadrilateral PerspectiveTransform from the
 * sixteen coordinates and delegates to the transform overload. That overload maps the centre of
 * each grid cell into image space and copies the pixel found there into a new BitMatrix, one row
 * at a time.
 */
package o;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;

public final class getEdgeDetectionResults extends GridSampler {
    @Override // com.google.zxing.common.GridSampler
    public final BitMatrix sampleGrid(BitMatrix image, int i, int i2, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, float f11, float f12, float f13, float f14, float f15, float f16) throws NotFoundException {
        return sampleGrid(image, i, i2, PerspectiveTransform.quadrilateralToQuadrilateral(f, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15, f16));
    }

    @Override // com.google.zxing.common.GridSampler
    public final BitMatrix sampleGrid(BitMatrix image, int i, int i2, PerspectiveTransform transform) throws NotFoundException {
        // A zero or negative dimension cannot form a grid, so it is reported as NotFoundException.
        if (i > 0 && i2 > 0) {
            BitMatrix bits = new BitMatrix(i, i2);
            // Each point takes two floats, x then y, so a 21-module row needs 42 entries.
            int i3 = i << 1;
            float[] fArr = new float[i3];
            for (int i4 = 0; i4 < i2; i4++) {
                float f = i4;
                // sample at the centre of each cell in the row
                for (int i5 = 0; i5 < i3; i5 += 2) {
                    // Cell index i5/2 plus 0.5 gives the centre; for example, i5 = 4 yields x =
                    // 2.5.
                    fArr[i5] = (i5 / 2) + 0.5f;
                    fArr[i5 + 1] = f + 0.5f;
                }
                transform.transformPoints(fArr);
                // Pulls points lying just outside the image onto its edge, and throws
                // NotFoundException for points farther out.
                checkAndNudgePoints(image, fArr);
                for (int i6 = 0; i6 < i3; i6 += 2) {
                    try {
                        if (image.get((int) fArr[i6], (int) fArr[i6 + 1])) {
                            bits.set(i6 / 2, i4);
                        }
                    } catch (ArrayIndexOutOfBoundsException unused) {
                        throw NotFoundException.getNotFoundInstance();
                    }
                }
            }
            return bits;
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
