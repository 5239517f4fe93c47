/*
 * Rounds sharp corners in a path by replacing each corner point with two points joined by short
 * curves, sized by the current value of the strength signal. The constructor registers strength
 * and listens to it, so every change calls invalidateSelf and the path is transformed again.
 * transform first calls obtainPathData, which counts how many output points are needed: two for
 * each sharp interior corner and one for every other point. It reuses the cached PathData when
 * that count is unchanged, and transform then overwrites its points in order. Each call returns
 * the same cached object, so a new transform overwrites the previous result.
 */
package o;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Rounds the sharp corners of a path, using the current value of the strength signal.
 */
public final class RcaPaymentSDKModel implements PathTransform, Signal.Listener {
  /**
   * Notified on every strength change so the owner redraws with the new rounding.
   */
  private final Invalidator invalidator;
  private final String id;
  private final Signal<Float, Float> strength;
  /**
   * The one output object shared by all transform calls. It is reallocated only when the required
   * point count changes.
   */
  private PathData cachedPath;

  /**
   * Constructs a new transformation keeping a reference to the given
   * invalidator and listening to the strength signal.
   * @param invalidator the invalidator to invalidate when the strength changes
   * @param registry    the signal registry
   * @param config      the spec
   */
  public RcaPaymentSDKModel(
      final Invalidator invalidator, final SignalRegistry registry, final PathConfig config) {
    this.invalidator = invalidator;
    this.id = config.getId();
    strength = config.getSpec().getStrength();
    // The signal is registered with the registry before this object subscribes to it.
    registry.register(strength);
    strength.addListener(this);
  }

  @Override
  public void onChanged() {
    this.invalidator.invalidateSelf();
  }

  @Override
  public void onItemsChanged(List<Identified> removeItems, List<Identified> insertedItems) {

  }

  @Override
  public void addListener(final Signal.Listener listener) {
    // Listeners added here go onto the strength signal itself, not onto this object, so they hear
    // strength changes directly.
    strength.addListener(listener);
  }

  @Override
  public PathData transform(final PathData pathData) {
    final List<PagoPaymentEntitySelectedListener> points = pathData.getPoints();
    // paths with fewer than 3 points are left as they are
    if (points.size() <= 2) {
      // A path of at most two points has no interior corner, so the input object itself is
      // returned, not a copy.
      return pathData;
    }
    final float strengthValue = this.strength.getValue();
    // With zero strength every cut would have length zero, so the input is also returned
    // unchanged.
    if (strengthValue == 0f) {
      // nothing to transform
      return pathData;
    }
    // This is the cached object, already sized for the split corners that the loop below will
    // produce.
    final PathData result = obtainPathData(pathData);

    // move origin
    result.setOrigin(pathData.getOrigin().x, pathData.getOrigin().y);
    final List<PagoPaymentEntitySelectedListener> resultPoints = result.getPoints();

    final boolean closed = pathData.isClosed();
    // i walks the input points and x is the write index into resultPoints. x advances by 2 for a
    // split corner and by 1 otherwise, so it finishes at the count obtainPathData computed.
    for (int i = 0, x = 0; i < points.size(); i++) {
      final PagoPaymentEntitySelectedListener point = points.get(i);
      // floorMod wraps negative indices. With 5 points, i=0 reads index 4 as the previous point,
      // and i=1 reads index 4 as the previous-previous point.
      final PagoPaymentEntitySelectedListener previousPoint = points.get(floorMod(i - 1, points.size()));
      final PagoPaymentEntitySelectedListener previousPreviousPoint = points.get(floorMod(i - 2, points.size()));

      // the first point of an open path starts at the origin
      final PointF previousEndPoint = (i == 0 && !closed)
          ? pathData.getOrigin()
          : previousPoint.getControlPoint();

      final PointF endPoint = (i == 0 && !closed)
          ? previousEndPoint
          : previousPoint.getEndPoint();
      final PointF startControlPoint = point.getStartPoint();

      // The neighbours of the corner: pp2 lies on the incoming side and nextControlPoint on the
      // outgoing side.
      final PointF pp2 = previousPreviousPoint.getControlPoint();
      final PointF nextControlPoint = point.getControlPoint();

      // In an open path the first and last points are never split.
      final boolean firstOrLast = !pathData.isClosed() && (i == 0 || i == points.size() - 1);

      // A corner is sharp when the previous point's end and control points and this point's start
      // all coincide, so no handle bends the join.
      if (endPoint.equals(previousEndPoint) && startControlPoint.equals(previousEndPoint) && !firstOrLast) {
        // split the sharp corner into two points joined by a curve
        final float x1 = pp2.x;
        final float x2 = previousEndPoint.x;
        final float x3 = nextControlPoint.x;
        final float y1 = pp2.y;
        final float y2 = previousEndPoint.y;
        final float y3 = nextControlPoint.y;

        // Lengths of the two sides that meet at the corner.
        final float previousRadius = (float) Math.hypot((x2 - x1), (y2 - y1));
        final float nextRadius = (float) Math.hypot((x3 - x2), (y3 - y2));

        // The ratio is the fraction of each side that is cut off. It is capped at 0.5 so that cuts
        // from the two ends of one side never pass its middle. With strength 10, a side of 40
        // gives 0.25 and a side of 15 gives 0.667, capped to 0.5. With positive strength, a
        // zero-length side gives infinity, which the cap also turns into 0.5.
        final float previousRatio = Math.min(strengthValue / previousRadius, 0.5f);
        final float nextRatio = Math.min(strengthValue / nextRadius, 0.5f);

        // These are the cut points on each side. For example, with the corner at (0,0), the
        // neighbour at (40,0) and a ratio of 0.25, the cut falls at (10,0).
        final float previousX = x2 + (x1 - x2) * previousRatio;
        final float previousY = y2 + (y1 - y2) * previousRatio;
        final float nextX = x2 + (x3 - x2) * nextRatio;
        final float nextY = y2 + (y3 - y2) * nextRatio;

        // All four handle anchors are the corner itself, so each curve bends toward the original
        // corner.
        final float cp2x1 = previousEndPoint.x;
        final float cp2y1 = previousEndPoint.y;
        final float cp1x2 = previousEndPoint.x;
        final float cp1y2 = previousEndPoint.y;

        // Each handle reaches this fraction of the way from its cut point toward the corner. A cut
        // at (10,0) with the corner at (0,0) gives a handle at (4.481,0).
        final float handleLength = 0.5519f;

        // first curve
        final PagoPaymentEntitySelectedListener previousResultPoint = resultPoints.get(floorMod((x - 1), resultPoints.size()));

        final PagoPaymentEntitySelectedListener resultPoint = resultPoints.get(x);
        previousResultPoint.setEndPoint(previousX, previousY);
        previousResultPoint.setControlPoint(previousX, previousY);
        // Only closed paths reach this with i equal to 0. Moving the origin to the first cut makes
        // the path start on the rounded curve.
        if (i == 0) {
          result.setOrigin(previousX, previousY);
        }
        resultPoint.setStartPoint(
            previousX - (previousX - cp2x1) * handleLength,
            previousY - (previousY - cp2y1) * handleLength);

        // second curve
        final PagoPaymentEntitySelectedListener nextResultPoint = resultPoints.get(x + 1);
        resultPoint.setEndPoint(
            nextX - (nextX - cp1x2) * handleLength,
            nextY - (nextY - cp1y2) * handleLength);
        resultPoint.setControlPoint(nextX, nextY);
        nextResultPoint.setStartPoint(nextX, nextY);
        x += 2;
      } else {
        // copy point thru
        final PagoPaymentEntitySelectedListener previousResultPoint = resultPoints.get(floorMod(x - 1, resultPoints.size()));
        final PagoPaymentEntitySelectedListener resultPoint = resultPoints.get(x);
        previousResultPoint.setEndPoint(previousPoint.getEndPoint().x, previousPoint.getEndPoint().y);
        previousResultPoint.setControlPoint(previousPoint.getControlPoint().x, previousPoint.getControlPoint().y);
        resultPoint.setStartPoint(point.getStartPoint().x, point.getStartPoint().y);
        x += 1;
      }


    }
    return result;
  }

  @Override
  public String getId() {
    return id;
  }

  public Signal<Float, Float> getStrength() {
    return strength;
  }

  /**
   * Repeats transform's corner test only to count the output points. Walking backwards does not
   * change the count. It also sets the closed flag on every call.
   */
  private PathData obtainPathData(final PathData pathData) {
    final List<PagoPaymentEntitySelectedListener> points = pathData.getPoints();
    int pointSize = 0;
    final boolean closed = pathData.isClosed();

    for (int i = points.size() - 1; i >= 0; i--) {
      final boolean firstOrLast = i == 0 && !closed;
      final PagoPaymentEntitySelectedListener point = points.get(i);
      final PagoPaymentEntitySelectedListener previousPoint = points.get(floorMod(i - 1, points.size()));

      // the first point of an open path starts at the origin
      final PointF previousEndPoint = (firstOrLast)
          ? pathData.getOrigin()
          : previousPoint.getControlPoint();

      final PointF endPoint = firstOrLast
          ? previousEndPoint
          : previousPoint.getEndPoint();

      final PointF startControlPoint = point.getStartPoint();

      // is middle curve and flat
      final boolean firstOrLastPoint = !pathData.isClosed() && (i == 0 || i == points.size() - 1);

      if (endPoint.equals(previousEndPoint) && startControlPoint.equals(previousEndPoint) && !firstOrLastPoint) {
        // add 2 nodes
        pointSize += 2;
      } else {
        pointSize += 1;
      }
    }

    // When the size matches, the existing point objects are reused and fully overwritten by
    // transform.
    if (cachedPath == null || cachedPath.getPoints().size() != pointSize) {
      final List<PagoPaymentEntitySelectedListener> resultPoints = new ArrayList<>(pointSize);
      for (int i = 0; i < pointSize; i++) {
        resultPoints.add(new PagoPaymentEntitySelectedListener());
      }
      // The origin and closed flag given here do not last: setClosed below overwrites the flag,
      // and transform overwrites the origin.
      cachedPath = new PathData(new PointF(0, 0), false, resultPoints);
    }
    cachedPath.setClosed(closed);
    return cachedPath;
  }

  /**
   * Returns 'floor division' of two ints.
   */
  private static int floorDiv(final int dividend, final int divisor) {
    // The XOR is negative only when the signs differ. In that case a nonzero remainder turns
    // Java's truncated quotient into a floor by subtracting 1. floorDiv(-1,5): -1/5 is 0, the
    // signs differ and 5*0 is not -1, so the result is -1. A divisor of zero throws
    // ArithmeticException.
    final boolean signMismatch = ((dividend ^ divisor) < 0);
    final boolean notDivisible = ((divisor * (dividend / divisor)) != dividend);
    return (dividend / divisor) - (signMismatch && notDivisible ? 1 : 0);
  }

  /**
   * Returns 'floor modulo' of two ints.
   */
  private static int floorMod(final int dividend, final int divisor) {
    // Continuing that example, floorMod(-1,5) = -1 - 5*(-1) = 4. This is how the neighbour lookups
    // in transform wrap around the list.
    return dividend - (divisor * floorDiv(dividend, divisor));
  }


}
