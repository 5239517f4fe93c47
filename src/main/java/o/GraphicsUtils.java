/*
 * Static helpers for drawing and arithmetic. buildPath copies a SegmentedPath into an Android
 * Path, using a straight line where a segment collapses to one and a cubic curve otherwise. The
 * other methods are integer floor division and modulus, clamping, linear interpolation, an
 * inclusive range check and a conditional list add. buildPath tracks the pen position in one
 * static PointF that every call overwrites.
 */
package o;

import app.pago.rca.sdkApi.models.BasePagoCar;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

/**
 * Helpers for points, paths and numeric interpolation.
 */
public final class GraphicsUtils {
    /**
     * Pen position after the most recently drawn segment, set from the start point at the
     * beginning of each buildPath call.
     */
    private static final PointF lastPosition = new PointF();

    /** Add two points together. */
    public static PointF addPoints(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }

    /** Fills the given path from the segment data, replacing its previous contents. */
    public static void buildPath(
            SegmentedPath rPath,
            Path androidPath) {
        androidPath.reset();
        PointF position = rPath.getStartPoint();
        androidPath.moveTo(position.x, position.y);
        lastPosition.set(position.x, position.y);
        for (int i = 0; i < rPath.getSegments().size(); i++) {
            PagoPaymentEntitySelectedListener segment = rPath.getSegments().get(i);
            PointF segmentStartPoint = segment.getStartPoint();
            PointF segmentEndPoint = segment.getEndPoint();
            PointF segmentControlPoint = segment.getControlPoint();
            // The control point is the destination for both lineTo and cubicTo, and the start and
            // end points are the two cubic handles; a line is drawn only when the first handle
            // sits on the pen and the second on the destination.
            if (segmentStartPoint.equals(lastPosition)
                    && segmentEndPoint.equals(segmentControlPoint)) {
                // Optimize for lines rather than bezier.
                androidPath.lineTo(segmentControlPoint.x, segmentControlPoint.y);
            } else {
                // Draw a bezier.
                androidPath.cubicTo(
                        segmentStartPoint.x,
                        segmentStartPoint.y,
                        segmentEndPoint.x,
                        segmentEndPoint.y,
                        segmentControlPoint.x,
                        segmentControlPoint.y);
            }
            // Moving the pen to the destination lets the next segment's line test compare against
            // where this one ended.
            lastPosition.set(segmentControlPoint.x, segmentControlPoint.y);
        }
        if (rPath.isClosed()) {
            androidPath.close();
        }
    }

    /** Floor modulus of the values truncated to integers. */
    static int floorMod(float numerator, float denominator) {
        // Casting truncates toward zero before the modulus, so floorMod(-3.7f, 2f) becomes
        // floorMod(-3, 2): floorDiv gives -2 and the result is -3 - (-4) = 1; a denominator that
        // truncates to 0 throws ArithmeticException.
        return floorMod((int) numerator, (int) denominator);
    }

    private static int floorMod(int numerator, int denominator) {
        return numerator - floorDiv(numerator, denominator) * denominator;
    }

    private static int floorDiv(int numerator, int denominator) {
        int floorDivision = numerator / denominator;
        // XOR keeps the sign bit clear only when both operands share a sign, with zero counting as
        // non-negative.
        boolean sameSign = (numerator ^ denominator) >= 0;
        boolean hasRemainder = numerator % denominator != 0;
        // Java's / rounds toward zero, so an inexact quotient of mixed signs is lowered by one,
        // e.g. -7 / 2 = -3 becomes -4.
        return (sameSign || !hasRemainder) ? floorDivision : floorDivision - 1;
    }

    /**
     * Limits to 0..255, e.g. 300 gives 255 and -5 gives 0.
     */
    public static int clampToByte(int value) {
        return Math.max(0, Math.min(255, value));
    }

    /**
     * If min exceeds max the result is always min.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static void addIfMatches(
            BasePagoCar predicate,
            int time,
            List<BasePagoCar> out,
            BasePagoCar secondaryPredicate,
            RcaOffersInfoBannerModelCreator value) {
        // An element is added only when predicate.write accepts value.read() and time; it comes
        // from chaining append and write on secondaryPredicate.
        if (predicate.write(value.read(), time)) {
            out.add(secondaryPredicate.append(value.read()).write(value));
        }
    }

    public static int lerpInt(int firstValue, int lastValue, float alpha) {
        // Alpha is not clamped and the cast truncates toward zero, so lerpInt(0, 10, 0.55f) gives
        // 5.
        return (int) (firstValue + (lastValue - firstValue) * alpha);
    }

    public static float lerp(float firstValue, float lastValue, float alpha) {
        return firstValue + alpha * (lastValue - firstValue);
    }

    /**
     * Both bounds are inclusive, and a NaN value gives false.
     */
    public static boolean isInRange(float value, float min, float max) {
        return value >= min && value <= max;
    }
}
