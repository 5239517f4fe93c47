/*
 * Locates a four-cornered pattern in a bit image and samples it into a module grid. detect()
 * orders the finder's four corners so p[1] joins the two sides with the fewest colour changes,
 * replaces p[3] with an estimate from the other three, nudges all four, then sizes the grid from
 * transition counts along two sides. Every measurement goes through countBlackTransitions on the
 * shared image; points give x through ActivityViewModelLazyKt() and y through
 * IconCompatParcelizer(). No usable fourth corner ends detection with NotFoundException.
 */
package o;

import com.google.zxing.NotFoundException;

public final class ValidationProvider {
  private final mapFromValidationTypeToResult image;
  private final DocumentProcessingResultsFailureAnalyzerImpl_Factory finder;
  public ValidationProvider(mapFromValidationTypeToResult image) throws NotFoundException {
    this.image = image;
    this.finder = new DocumentProcessingResultsFailureAnalyzerImpl_Factory(image);
  }
  public getFaceOnDocumentDetectionResult detect() throws NotFoundException {
    LoggerResponseCompanion[] corners = finder.write();
    LoggerResponseCompanion[] orderedPatterns1 = orderCorners(corners);
    LoggerResponseCompanion[] orderedPatterns2 = orderByTopLeft(orderedPatterns1);
    orderedPatterns2[3] = findAlignmentPoint(orderedPatterns2);
    if (orderedPatterns2[3] == null) {
      throw NotFoundException.getNotFoundInstance();
    }
    LoggerResponseCompanion[] projectedPatterns = projectCorners(orderedPatterns2);
    LoggerResponseCompanion topLeft = projectedPatterns[0];
    LoggerResponseCompanion topRight = projectedPatterns[1];
    LoggerResponseCompanion bottomLeft = projectedPatterns[2];
    LoggerResponseCompanion bottomRight = projectedPatterns[3];
    // Sides 0–3 and 2–3 of the projected corners are counted; one is added because n colour
    // changes separate n + 1 runs, and odd results are then rounded up to even, so 13 becomes 14.
    int dimensionTop = countBlackTransitions(topLeft, bottomRight);
    dimensionTop++;
    int dimensionRight = countBlackTransitions(bottomLeft, bottomRight);
    dimensionRight++;
    if ((dimensionTop & 0x01) == 1) {
      dimensionTop += 1;
    }
    if ((dimensionRight & 0x01) == 1) {
      dimensionRight += 1;
    }
    int dimension;
    // Sides within a 3:2 ratio become one square size: 12 and 14 pass (48 < 84, 56 < 72) and both
    // become 14, while 10 and 24 fail because 96 is not below 60, leaving a 10 by 24 grid.
    if (4 * dimensionTop < 6 * dimensionRight && 4 * dimensionRight < 6 * dimensionTop) {
      dimension = Math.max(dimensionTop, dimensionRight);
      dimensionRight = dimensionTop = dimension;
    } else {
      dimension = dimensionTop;
    }
    mapFromValidationTypeToResult bits = sampleModuleGrid(image, topLeft, topRight, bottomLeft, bottomRight, dimension, dimensionRight);
    LoggerResponseCompanion[] p = new LoggerResponseCompanion[] {topLeft, topRight, bottomLeft, bottomRight};
    return new getFaceOnDocumentDetectionResult(bits, p);
  }
  // Moves a towards b by one (moduleSize + 1)-th of the distance between them.
  private static LoggerResponseCompanion projectAlignmentPoint(LoggerResponseCompanion a, LoggerResponseCompanion b, int moduleSize) {
    float dx = (float) (b.ActivityViewModelLazyKt() - a.ActivityViewModelLazyKt()) / (moduleSize + 1);
    float dy = (float) (b.IconCompatParcelizer() - a.IconCompatParcelizer()) / (moduleSize + 1);
    return new LoggerResponseCompanion(a.ActivityViewModelLazyKt() + dx, a.IconCompatParcelizer() + dy);
  }
  // Moves the point one pixel away from (x0, y0) on each axis.
  private static LoggerResponseCompanion shiftPoint(LoggerResponseCompanion point, float x0, float y0) {
    float x = point.ActivityViewModelLazyKt();
    float y = point.IconCompatParcelizer();
    x = x < x0 ? x - 1 : x + 1;
    y = y < y0 ? y - 1 : y + 1;
    return new LoggerResponseCompanion(x, y);
  }
  // Rotates the corners so that the side with the fewest transitions comes first.
  private LoggerResponseCompanion[] orderCorners(LoggerResponseCompanion[] corners) {
    // The corners form the ring c0, c1, c3, c2, so d1 to d4 count its four sides and c0 faces c3.
    LoggerResponseCompanion c0 = corners[0];
    LoggerResponseCompanion c1 = corners[1];
    LoggerResponseCompanion c3 = corners[3];
    LoggerResponseCompanion c2 = corners[2];
    int d1 = countBlackTransitions(c0, c1);
    int d2 = countBlackTransitions(c1, c3);
    int d3 = countBlackTransitions(c3, c2);
    int d4 = countBlackTransitions(c2, c0);
    // Each branch puts the side with the lowest count so far between p[1] and p[2], starting with
    // c0–c1; ties keep the earlier side. For d1 10, d2 4, d3 6, d4 3, the last branch wins and
    // c2–c0 lands there.
    LoggerResponseCompanion[] p = new LoggerResponseCompanion[] {c2, c0, c1, c3};
    if (d1 > d2) {
      p[0] = c0;
      p[1] = c1;
      p[2] = c3;
      p[3] = c2;
      d1 = d2;
    }
    if (d1 > d3) {
      p[0] = c1;
      p[1] = c3;
      p[2] = c2;
      p[3] = c0;
      d1 = d3;
    }
    if (d1 > d4) {
      p[0] = c3;
      p[1] = c2;
      p[2] = c0;
      p[3] = c1;
    }
    return p;
  }
  /**
   * Reorders p in place. Two points a step in from p[1] and p[2] along their shared side are
   * counted to p[0] and to p[3]; if the p[0] line has fewer changes the order stays, otherwise it
   * rotates by one, so p[1] ends up joining the two lowest-count sides. The << 2 multiplies by 4,
   * so 9 transitions give a step of 1/41 of the side.
   */
  private LoggerResponseCompanion[] orderByTopLeft(LoggerResponseCompanion[] p) {
    LoggerResponseCompanion c0 = p[0];
    LoggerResponseCompanion c1 = p[1];
    LoggerResponseCompanion c2 = p[2];
    LoggerResponseCompanion c3 = p[3];
    int d1 = (countBlackTransitions(c0, c3) + 1) << 2;
    LoggerResponseCompanion p1 = projectAlignmentPoint(c1, c2, d1);
    LoggerResponseCompanion p2 = projectAlignmentPoint(c2, c1, d1);
    if (countBlackTransitions(p1, c0) < countBlackTransitions(p2, c3)) {
      p[0] = c0;
      p[1] = c1;
      p[2] = c2;
      p[3] = c3;
    } else {
      p[0] = c1;
      p[1] = c2;
      p[2] = c3;
      p[3] = c0;
    }
    return p;
  }
  // Estimates the fourth corner from the other three; null if neither candidate lies in the image.
  private LoggerResponseCompanion findAlignmentPoint(LoggerResponseCompanion[] p) {
    int d1 = countBlackTransitions(p[0], p[3]);
    LoggerResponseCompanion p1 = projectAlignmentPoint(p[0], p[1], (countBlackTransitions(p[1], p[3]) + 1) << 2);
    LoggerResponseCompanion p2 = projectAlignmentPoint(p[2], p[1], (d1 + 1) << 2);
    int dc1 = countBlackTransitions(p1, p[3]);
    int dc2 = countBlackTransitions(p2, p[3]);
    // Each candidate steps from p[3] along one side direction, p[1]→p[2] or p[1]→p[0], by 1/(count
    // + 1) of it; counts are never negative, so no divisor is zero. For p[3] (100, 100), p[2] −
    // p[1] (0, 40) and dc1 9, p1d is (100, 104).
    float xd = p[3].ActivityViewModelLazyKt() + (p[2].ActivityViewModelLazyKt() - p[1].ActivityViewModelLazyKt()) / (dc1 + 1);
    float yd = p[3].IconCompatParcelizer() + (p[2].IconCompatParcelizer() - p[1].IconCompatParcelizer()) / (dc1 + 1);
    LoggerResponseCompanion p1d = new LoggerResponseCompanion(xd, yd);
    float x = p[3].ActivityViewModelLazyKt() + (p[0].ActivityViewModelLazyKt() - p[1].ActivityViewModelLazyKt()) / (dc2 + 1);
    float y = p[3].IconCompatParcelizer() + (p[0].IconCompatParcelizer() - p[1].IconCompatParcelizer()) / (dc2 + 1);
    LoggerResponseCompanion p1dd = new LoggerResponseCompanion(x, y);
    // If both candidates are in the image, the one whose lines from p1 and p2 cross more changes
    // wins, a tie going to p1dd; if only one is, it is returned.
    if (isInImage(p1d)) {
      if (isInImage(p1dd)) {
        int dt1 = countBlackTransitions(p1, p1d) + countBlackTransitions(p2, p1d); 
        int dt2 = countBlackTransitions(p1, p1dd) + countBlackTransitions(p2, p1dd); 
        if (dt1 > dt2) {
          return p1d;
        }
        return p1dd;
      }
      return p1d;
    }
    if (isInImage(p1dd)) {
      return p1dd;
    }
    return null;
  }
  // Moves the corners half a module outwards so they sit on module centres.
  private LoggerResponseCompanion[] projectCorners(LoggerResponseCompanion[] p) {
    int d3 = countBlackTransitions(p[0], p[3]);
    LoggerResponseCompanion p1 = projectAlignmentPoint(p[0], p[1], (countBlackTransitions(p[2], p[3]) + 1) << 2);
    LoggerResponseCompanion p2 = projectAlignmentPoint(p[2], p[1], (d3 + 1) << 2);
    // d1 runs near the p[0]–p[3] side and d2 near the p[2]–p[3] side, each plus one and made even
    // as in detect().
    int d1 = countBlackTransitions(p1, p[3]) + 1;
    int d2 = countBlackTransitions(p2, p[3]) + 1;
    if ((d1 & 0x01) == 1) {
      d1++;
    }
    if ((d2 & 0x01) == 1) {
      d2++;
    }
    float x0 = (p[0].ActivityViewModelLazyKt() + p[1].ActivityViewModelLazyKt() + p[2].ActivityViewModelLazyKt() + p[3].ActivityViewModelLazyKt()) / 4;
    float y0 = (p[0].IconCompatParcelizer() + p[1].IconCompatParcelizer() + p[2].IconCompatParcelizer() + p[3].IconCompatParcelizer()) / 4;
    LoggerResponseCompanion p0s = shiftPoint(p[0], x0, y0);
    LoggerResponseCompanion p1s = shiftPoint(p[1], x0, y0);
    LoggerResponseCompanion p2s = shiftPoint(p[2], x0, y0);
    LoggerResponseCompanion p3s = shiftPoint(p[3], x0, y0);
    LoggerResponseCompanion[] projected = new LoggerResponseCompanion[4];
    // After the one-pixel push away from the centroid, each corner steps toward both neighbours,
    // first 1/(4·d2 + 1) along side 0–1 or 2–3, then 1/(4·d1 + 1) along side 0–3 or 1–2 from where
    // the first step ended. A d2 of 14 gives a first step of 1/57.
    p1 = projectAlignmentPoint(p0s, p1s, d2 << 2);
    p1 = projectAlignmentPoint(p1, p3s, d1 << 2);
    projected[0] = p1;
    p1 = projectAlignmentPoint(p1s, p0s, d2 << 2);
    p1 = projectAlignmentPoint(p1, p2s, d1 << 2);
    projected[1] = p1;
    p1 = projectAlignmentPoint(p2s, p3s, d2 << 2);
    p1 = projectAlignmentPoint(p1, p1s, d1 << 2);
    projected[2] = p1;
    p1 = projectAlignmentPoint(p3s, p2s, d2 << 2);
    p1 = projectAlignmentPoint(p1, p0s, d1 << 2);
    projected[3] = p1;
    return projected;
  }
  private boolean isInImage(LoggerResponseCompanion p) {
    return p.ActivityViewModelLazyKt() >= 0 && p.ActivityViewModelLazyKt() <= image.viewModels() - 1
      && p.IconCompatParcelizer() > 0 && p.IconCompatParcelizer() <= image.ActivityViewModelLazyKt() - 1;
  }
  private static mapFromValidationTypeToResult sampleModuleGrid(mapFromValidationTypeToResult image,
                                      LoggerResponseCompanion p1,
                                      LoggerResponseCompanion p2, 
                                      LoggerResponseCompanion p3, 
                                      LoggerResponseCompanion p4, 
                                      int dimensionX,
                                      int dimensionY) throws NotFoundException {
    getDocumentProcessingFailureCounts sampler = getDocumentProcessingFailureCounts.ActivityViewModelLazyKt();
    // Grid corners sit half a unit in from each edge, so dimensionX 14 gives x = 13.5. In argument
    // order the image points p1, p4, p3, p2 follow the grid corners (0.5, 0.5), (x, 0.5), (x, y),
    // (0.5, y).
    float x = dimensionX - 0.5f;
    float y = dimensionY - 0.5f;
    return sampler.write(image,
        dimensionX,
        dimensionY,
        0.5f,
        0.5f,
        x,
        0.5f,
        x,
        y,
        0.5f,
        y,
        p1.ActivityViewModelLazyKt(),
        p1.IconCompatParcelizer(),
        p4.ActivityViewModelLazyKt(),
        p4.IconCompatParcelizer(),
        p3.ActivityViewModelLazyKt(),
        p3.IconCompatParcelizer(),
        p2.ActivityViewModelLazyKt(),
        p2.IconCompatParcelizer());
  }
  // Walks a Bresenham line from a to b and counts the colour changes along it.
  private int countBlackTransitions(LoggerResponseCompanion a, LoggerResponseCompanion b) {
    int ax = (int) a.ActivityViewModelLazyKt();
    int ay = (int) a.IconCompatParcelizer();
    int bx = (int) b.ActivityViewModelLazyKt();
    int by = (int) b.IconCompatParcelizer();
    by = Math.min(image.ActivityViewModelLazyKt() - 1, by);
    // Lines steeper than 45 degrees swap axes so the loop steps one pixel at a time along the
    // longer one; every image read swaps them back.
    boolean steep = Math.abs(by - ay) > Math.abs(bx - ax);
    if (steep) {
      int tmp = ax;
      ax = ay;
      ay = tmp;
      tmp = bx;
      bx = by;
      by = tmp;
    }
    int dx = Math.abs(bx - ax);
    int dy = Math.abs(by - ay);
    // The error term spreads the short-axis moves evenly: starting at -dx/2 and gaining dy per
    // step, for dx 10 and dy 3 y advances on iterations 2, 6 and 9.
    int error = -dx / 2;
    int sx = ax < bx ? 1 : -1;
    int sy = ay < by ? 1 : -1;
    int transitions = 0;
    // The start pixel seeds the colour, so the first read never counts; the loop stops before
    // reading bx, and equal x values give 0. Reads B, B, W, W, B give 2.
    boolean inBlack = image.ActivityViewModelLazyKt(steep ? ay : ax, steep ? ax : ay);
    for (int x = ax, y = ay; x != bx; x += sx) {
      boolean isBlack = image.ActivityViewModelLazyKt(steep ? y : x, steep ? x : y);
      if (isBlack != inBlack) {
        transitions++;
        inBlack = isBlack;
      }
      error += dy;
      if (error > 0) {
        if (y == by) {
          break;
        }
        y += sy;
        error -= dx;
      }
    }
    return transitions;
  }
}
