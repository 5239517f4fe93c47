/*
 * Wraps a DetectionSource and applies an optional Matrix to its bounds and corner points once, at
 * construction. It then exposes the status, the label, a normalized quality and the transformed
 * corners.
 */
package o;

import shared.Checks;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.mlkit.vision.common.internal.CommonConvertUtils;

public final class MappedDetection {

    private final DetectionSource detection;
    private final Rect bounds;
    private final Point[] corners;

    public MappedDetection(DetectionSource detection, Matrix transformation) {
        this.detection = Checks.checkNotNull(detection);

        // The transform is applied to the Rect and Point objects that the detection returns, not
        // to copies made here.
        Rect bounds = detection.getBounds();
        // With a null transformation or a missing rectangle the value is kept as returned, and it
        // may be null.
        if (bounds != null && transformation != null) {
            CommonConvertUtils.transformRect(bounds, transformation);
        }
        this.bounds = bounds;

        // Corners get the same rule as bounds: transformed only when both the array and the matrix
        // are present.
        Point[] cornerPoints = detection.getCorners();
        if (cornerPoints != null && transformation != null) {
            CommonConvertUtils.transformPointArray(cornerPoints, transformation);
        }
        this.corners = cornerPoints;
    }

    public int getStatus() {
        return detection.getStatus();
    }

    // Zero and values above 4096 are reported as -1.
    public int getQuality() {
        int value = detection.getQuality();
        // For example, 4096 comes back unchanged and 4097 becomes -1; negative values pass through
        // as they are.
        if (value == 0 || value > 4096) {
            return -1;
        } else {
            return value;
        }
    }

    public String getLabel() {
        return detection.getLabel();
    }

    public Point[] getCorners() {
        return corners;
    }

}
