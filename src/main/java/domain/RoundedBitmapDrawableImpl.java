/*
 * A rounded-corner bitmap drawable that reports its outline as a rounded rectangle over destRect
 * and places the bitmap with Gravity.apply.
 */
package domain;

import o.RoundedCornerBitmapDrawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

class RoundedBitmapDrawableImpl extends RoundedCornerBitmapDrawable {
   protected RoundedBitmapDrawableImpl(Resources res, Bitmap bitmap) {
      super(res, bitmap);
   }

   @Override
   public void getOutline(Outline outline) {
      this.updateDrawingState();
      outline.setRoundRect(this.destRect, this.getCornerRadius());
   }

   @Override
   protected void calculateRect(int gravity, int w, int h, Rect bounds, Rect outRect) {
      // The final 0 is the layout direction, so gravity is resolved left to right.
      Gravity.apply(gravity, w, h, bounds, outRect, 0);
   }
}
