/*
 * Draws a cached bitmap the size of this view: the bitmap is filled with the overlay color at a
 * resource-defined alpha, then a rectangle, rounded rectangle or oval around the anchor is cleared
 * to transparent. dispatchDraw rebuilds the bitmap only when needsRedraw is set or the bitmap is
 * missing or recycled. The constructor, onLayout and setAnchorView all leave the flag set, and a
 * successful build clears it.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import o.ViewUtils;

/**
 * SpotlightOverlay dims its whole area with the overlay color and cuts out a shape around the
 * anchor view so that it stays clearly visible.
 */
public final class SpotlightOverlay extends View {

   private static final int OVERLAY_ALPHA = ro.fenbeto.pay.R.integer.simpletooltip_overlay_alpha;

   private final int shape;
   private final float padding;
   private final float cornerRadius;
   private final int overlayColor;
   private Bitmap overlayBitmap;
   /**
    * Starts true so the first draw builds the bitmap.
    */
   private boolean needsRedraw = true;

   private View anchorView;

   SpotlightOverlay(final Context context, final View anchor,
         final int shape, final float padding, final int overlayColor, final float cornerRadius) {
      super(context);
      this.anchorView = anchor;
      this.padding = padding;
      this.shape = shape;
      this.overlayColor = overlayColor;
      this.cornerRadius = cornerRadius;
   }

   @Override
   protected void dispatchDraw(Canvas canvas) {
      if (needsRedraw || overlayBitmap == null || overlayBitmap.isRecycled()) {
         buildOverlayBitmap();
      }
      if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
         canvas.drawBitmap(overlayBitmap, 0f, 0f, null);
      }
   }

   private void buildOverlayBitmap() {
      int w = getMeasuredWidth();
      int h = getMeasuredHeight();
      // Before measurement the size is 0; returning here leaves needsRedraw set, so the next draw
      // tries again.
      if (w <= 0 || h <= 0) {
         return;
      }

      // Liberar bitmap previo si existe
      if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
         overlayBitmap.recycle();
      }

      overlayBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
      Canvas bitmapCanvas = new Canvas(overlayBitmap);

      RectF bounds = new RectF(0f, 0f, w, h);
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setColor(overlayColor);
      paint.setAntiAlias(true);
      // setAlpha replaces the overlay color's own alpha with the integer resource value.
      paint.setAlpha(getResources().getInteger(OVERLAY_ALPHA));

      bitmapCanvas.drawRect(bounds, paint);

      paint.setColor(Color.TRANSPARENT);
      // With SRC_OUT, the transparent source clears every pixel the shape covers, leaving the
      // dimmed fill elsewhere.
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

      RectF anchorViewBounds = ViewUtils.getWindowBounds(anchorView);
      RectF overlayBounds = ViewUtils.getWindowBounds(this);
      // Subtracting window positions maps the anchor into this view's coordinates: anchor left 120
      // and overlay left 20 give 100, and padding 8 starts the spotlight at 92.
      float left = anchorViewBounds.left - overlayBounds.left;
      float top = anchorViewBounds.top - overlayBounds.top;

      RectF spotlightBounds = new RectF(
            left - padding, top - padding,
            left + anchorView.getMeasuredWidth() + padding,
            top + anchorView.getMeasuredHeight() + padding);

      // Any shape value other than 1 or 2 draws an oval.
      if (shape == 1) {
         bitmapCanvas.drawRect(spotlightBounds, paint);
      } else if (shape == 2) {
         bitmapCanvas.drawRoundRect(spotlightBounds, cornerRadius, cornerRadius, paint);
      } else {
         bitmapCanvas.drawOval(spotlightBounds, paint);
      }
      needsRedraw = false;
   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      // Forzar redibujo cuando cambie el layout
      needsRedraw = true;
   }

   public void setAnchorView(final View anchorView) {
      this.anchorView = anchorView;
      needsRedraw = true;
      invalidate();
   }

   @Override
   public boolean isInEditMode() {
      return true;
   }
}
