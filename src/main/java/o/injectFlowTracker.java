/*
 * Static geometry helpers. One converts a rotation in degrees to a count of quarter turns. The
 * others apply an Android Matrix in place to arrays of Point, to a single PointF, to a list of
 * PointF, or to a Rect. The helpers share no state, and each call reads its coordinates, maps them
 * and writes the results back into the objects it was given.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.List;

public final class injectFlowTracker {
    /**
     * Accepts only exactly 0, 90, 180 or 270. For example, 270 returns 3, while 360 or -90 throws
     * IllegalArgumentException.
     */
    public static int rotationToQuarterTurns(int rotation) {
        if (rotation == 0) {
            return 0;
        }
        if (rotation == 90) {
            return 1;
        }
        if (rotation == 180) {
            return 2;
        }
        if (rotation == 270) {
            return 3;
        }
        throw new IllegalArgumentException(new StringBuilder("Invalid rotation: ").append(rotation).toString());
    }

    public static void mapPoints(Point[] points, Matrix matrix) {
        // Packs the points as interleaved x,y pairs in an array of length 2n, so one mapPoints
        // call transforms them all. Writing back casts each float to int, which truncates toward
        // zero: 2.7 becomes 2 and -2.7 becomes -2.
        float[] pfs = new float[points.length + points.length];
        for (int i = 0; i < points.length; i++) {
            pfs[i + i] = points[i].x;
            pfs[1 + (i + i)] = points[i].y;
        }
        matrix.mapPoints(pfs);
        for (int i2 = 0; i2 < points.length; i2++) {
            points[i2].set((int) pfs[i2 + i2], (int) pfs[1 + (i2 + i2)]);
        }
    }

    public static void mapPointF(PointF point, Matrix matrix) {
        float[] pfs = {point.x, point.y};
        matrix.mapPoints(pfs);
        point.set(pfs[0], pfs[1]);
    }

    public static void mapPointFList(List<PointF> points, Matrix matrix) {
        // The list is read twice and written in place, so it must not change size between the
        // packing and writing loops. An empty list maps an empty array and changes nothing.
        float[] pfs = new float[points.size() + points.size()];
        for (int i = 0; i < points.size(); i++) {
            pfs[i + i] = points.get(i).x;
            pfs[1 + (i + i)] = points.get(i).y;
        }
        matrix.mapPoints(pfs);
        for (int i2 = 0; i2 < points.size(); i2++) {
            points.get(i2).set(pfs[i2 + i2], pfs[1 + (i2 + i2)]);
        }
    }

    public static void mapRect(Rect rect, Matrix matrix) {
        RectF rectF = new RectF(rect);
        // Matrix.mapRect replaces the rectangle with the bounding box of its transformed corners.
        // The int casts then truncate each edge toward zero.
        matrix.mapRect(rectF);
        rect.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
    }
}
