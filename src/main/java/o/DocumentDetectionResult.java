/*
 * Presents an AccountTransferException object as a ScanResult, passing value, corner points,
 * format and value type straight through. getBounds is the only computed member: it derives the
 * smallest axis-aligned rectangle that holds all the delegate's points.
 */
package o;

import common.ScanResult;

import android.graphics.Point;
import android.graphics.Rect;

public final class DocumentDetectionResult implements ScanResult {
   private final AccountTransferException delegate;

   @Override
   public final String getValue() {
      return this.delegate.getValue();
   }

   @Override
   public final Rect getBounds() {
      // With no point array the result is null. For the points (10,5), (30,2) and (20,40) the loop
      // yields left 10, top 2, right 30 and bottom 40.
      Point[] points = this.delegate.getPoints();
      Object bounds = null;
      if (points != null) {
         // Each bound starts at the opposite extreme, so the first point sets all four. An empty
         // array keeps these starting values in the Rect.
         int right = Integer.MIN_VALUE;
         int left = Integer.MAX_VALUE;
         int bottom = Integer.MIN_VALUE;
         int top = Integer.MAX_VALUE;

         for(int index = 0; index < points.length; ++index) {
            Point point = points[index];
            left = Math.min(left, point.x);
            right = Math.max(right, point.x);
            top = Math.min(top, point.y);
            bottom = Math.max(bottom, point.y);
         }

         bounds = new Rect(left, top, right, bottom);
      }

      return (Rect)bounds;
   }

   @Override
   public final Point[] getCorners() {
      return this.delegate.getPoints();
   }

   @Override
   public final int getFormat() {
      return this.delegate.getFormat();
   }

   @Override
   public final int getValueType() {
      return this.delegate.getValueType();
   }

   public DocumentDetectionResult(AccountTransferException delegate) {
      this.delegate = delegate;
   }
}
