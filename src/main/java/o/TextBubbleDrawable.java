/*
 * Draws a tooltip bubble: a ShapedDrawable background with an optional arrow on its bottom edge
 * and centered text. attachToAnchor records the anchor's screen X and visible window frame, and a
 * layout listener refreshes both on every layout. draw shifts the bubble horizontally to keep it
 * inside that frame, while the arrow edge is offset the opposite way. setProgress drives a show
 * animation by scaling around a pivot and fading the text. Instances come from create, because
 * only that path reads the style attributes.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class TextBubbleDrawable extends ShapedDrawable implements TextPaintHelper.Delegate {
   /**
    * A single listener instance lets detachFromAnchor remove exactly what attachToAnchor added.
    */
   private final android.view.View.OnLayoutChangeListener layoutChangeListener = new android.view.View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(
         View view,
         int left,
         int top,
         int right,
         int bottom,
         int oldLeft,
         int oldTop,
         int oldRight,
         int oldBottom
      ) {
         TextBubbleDrawable.this.updateAnchor(view);
      }
   };
   /**
    * This is the anchor's screen X. computeHorizontalShift combines it with the bounds and the
    * window frame.
    */
   private int anchorX;
   /**
    * This alpha is applied only to the text paint, and only when a text appearance is set. The
    * background is not faded.
    */
   private float alpha;
   private int arrowSize;
   private final float pivotXFraction;
   /**
    * The vertical pivot starts at the middle, and setProgress moves it below the bottom edge.
    */
   private float pivotYFraction;
   /**
    * Holds the anchor's visible display frame, filled by updateAnchor.
    */
   private final android.graphics.Rect windowFrame;
   private float scaleX;
   private float scaleY;
   private int padding;
   private int minWidth;
   private int minHeight;
   private CharSequence text;
   private final android.graphics.Paint.FontMetrics fontMetrics;
   private final TextPaintHelper textHelper;
   private final Context context;
   private int edgeMargin;
   private boolean hasArrow;

   private TextBubbleDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      // The superclass always gets null attributes and a 0 default style attribute, whatever was
      // passed in.
      super(context, null, 0, defStyleRes);
      this.fontMetrics = new android.graphics.Paint.FontMetrics();
      this.textHelper = new TextPaintHelper(this);
      this.windowFrame = new android.graphics.Rect();
      this.pivotXFraction = 0.5F;
      this.pivotYFraction = 0.5F;
      this.alpha = 1.0F;
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.context = context;
      this.textHelper.getTextPaint().density = context.getResources().getDisplayMetrics().density;
      // Center alignment makes drawText's x coordinate, bounds.centerX(), the middle of the text.
      this.textHelper.getTextPaint().setTextAlign(android.graphics.Paint.Align.CENTER);
   }

   public static TextBubbleDrawable create(Context context, int defStyle) {
      TextBubbleDrawable tooltipDrawable = new TextBubbleDrawable(context, null, 0, defStyle);
      // Null attributes mean only the defStyle resource supplies values.
      tooltipDrawable.readAttributes(null, 0, defStyle);
      return tooltipDrawable;
   }

   private void readAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      TypedArray a = NfcEventsNfcContinueToScanSelected.obtainStyledAttributesChecked(this.context, null, Styleable.Tooltip.ATTRS, 0, defStyleRes);
      // When hasArrow is false, arrowSize is reset to 0, which makes draw's vertical offset 0 as
      // well.
      this.arrowSize = this.context.getResources().getDimensionPixelSize(ro.fenbeto.pay.R.dimen.mtrl_tooltip_arrowSize);
      this.hasArrow = a.getBoolean(8, true);
      if (this.hasArrow) {
         this.setShapeAppearanceModel(this.getShapeModel().toBuilder().setBottomEdge(this.createEdgeTreatment()).build());
      } else {
         this.arrowSize = 0;
      }

      this.setText(a.getText(6));
      PermissionEventsPermissionSettingsClick textAppearance = PermissionsTracker.getTextAppearance(this.context, a, 0);
      // A text color from index 1 overrides the appearance's color only when an appearance was
      // resolved and the attribute is present.
      if (textAppearance != null && a.hasValue(1)) {
         textAppearance.setTextColor(PermissionsTracker.getColorStateList(this.context, a, 1));
      }

      this.setTextAppearance(textAppearance);
      int onBackgroundColor = LivenessEventsFaceSelfieCapture.resolveColorOrThrow(this.context, ro.fenbeto.pay.R.attr.colorOnBackground, TextBubbleDrawable.class.getCanonicalName());
      // When index 7 is absent, the default fill layers colorBackground at alpha 229 with
      // colorOnBackground at alpha 153.
      int backgroundColor = a.getColor(7, LivenessEventsFaceSelfieCapture.layer(ColorHelper.withAlpha(LivenessEventsFaceSelfieCapture.resolveColorOrThrow(this.context, android.R.attr.colorBackground, TextBubbleDrawable.class.getCanonicalName()), 229), ColorHelper.withAlpha(onBackgroundColor, 153)));
      this.setFillColor(ColorStateList.valueOf(backgroundColor));
      this.setStrokeColor(ColorStateList.valueOf(LivenessEventsFaceSelfieCapture.resolveColorOrThrow(this.context, ro.fenbeto.pay.R.attr.colorSurface, TextBubbleDrawable.class.getCanonicalName())));
      this.padding = a.getDimensionPixelSize(2, 0);
      this.minWidth = a.getDimensionPixelSize(4, 0);
      this.minHeight = a.getDimensionPixelSize(5, 0);
      this.edgeMargin = a.getDimensionPixelSize(3, 0);
      // The TypedArray is not read after recycle.
      a.recycle();
   }

   public void setText(CharSequence text) {
      // TextUtils.equals treats two nulls as equal, so an unchanged text skips re-measuring and
      // redrawing.
      if (!android.text.TextUtils.equals(this.text, text)) {
         this.text = text;
         // Clears the cached width so the next measureText recomputes it.
         this.textHelper.markTextWidthDirty();
         this.invalidateSelf();
      }
   }

   public void setTextAppearance(PermissionEventsPermissionSettingsClick textAppearance) {
      this.textHelper.setTextAppearance(textAppearance, this.context);
   }

   public void setProgress(float fraction) {
      // The pivot Y becomes top + height × 1.2, below the bottom edge. For example, top 0 and
      // height 50 put it at 60, so scaling grows the bubble from below.
      this.pivotYFraction = 1.2F;
      this.scaleX = fraction;
      this.scaleY = fraction;
      this.alpha = CaptureEventsDocumentConfirmationWarning.lerp(0.0F, 1.0F, 0.19F, 1.0F, fraction);
      this.invalidateSelf();
   }

   /**
    * Records the position at once, so a draw before the first layout already has an anchor.
    * Updates stop only when detachFromAnchor is called with the same view.
    */
   public void attachToAnchor(View anchorView) {
      if (anchorView != null) {
         this.updateAnchor(anchorView);
         anchorView.addOnLayoutChangeListener(this.layoutChangeListener);
      }
   }

   public void detachFromAnchor(View anchorView) {
      if (anchorView != null) {
         anchorView.removeOnLayoutChangeListener(this.layoutChangeListener);
      }
   }

   @Override
   public int getIntrinsicWidth() {
      // Width is the text width plus padding on both sides, but never less than minWidth. For
      // example, text 80 and padding 8 give 96, and a minWidth of 120 raises it to 120. The cast
      // truncates.
      int contentWidth = (int)Math.max(this.measureText() + (float)(this.padding << 1), (float)this.minWidth);
      return contentWidth;
   }

   @Override
   public int getIntrinsicHeight() {
      // Height uses only the text size and minHeight. Padding is not added.
      int contentHeight = (int)Math.max((float)this.textHelper.getTextPaint().getTextSize(), (float)this.minHeight);
      return contentHeight;
   }

   @Override
   public void draw(Canvas canvas) {
      canvas.save();
      float translateX = this.computeHorizontalShift();
      // Despite the name, this is √2·arrowSize. translateY is −(√2 − 1)·arrowSize, so an arrowSize
      // of 10 lifts the drawing by about 4.14 px.
      double hypotenuseSquared = Math.sqrt(2.0) * (double)this.arrowSize;
      float translateY = (float)(-(hypotenuseSquared - (double)this.arrowSize));
      float scaleX = this.scaleX;
      float scaleY = this.scaleY;
      android.graphics.Rect bounds = this.getBounds();
      float pivotX = bounds.left + (float)bounds.width() * this.pivotXFraction;
      bounds = this.getBounds();
      float pivotY = bounds.top + (float)bounds.height() * this.pivotYFraction;
      // The scale is applied before the translation, so the horizontal shift and the lift are
      // scaled by the progress fraction too.
      canvas.scale(scaleX, scaleY, pivotX, pivotY);
      canvas.translate(translateX, translateY);
      // Background and text share one transform, and restore undoes it for later drawing.
      super.draw(canvas);
      this.drawText(canvas);
      canvas.restore();
   }

   @Override
   public void onBoundsChange(android.graphics.Rect bounds) {
      super.onBoundsChange(bounds);
      if (this.hasArrow) {
         // The arrow offset depends on the bounds width and the horizontal shift, so the edge is
         // rebuilt whenever the bounds change.
         this.setShapeAppearanceModel(this.getShapeModel().toBuilder().setBottomEdge(this.createEdgeTreatment()).build());
      }
   }

   @Override
   public boolean onStateChange(int[] state) {
      return super.onStateChange(state);
   }

   @Override
   public void onTextSizeChange() {
      // TextPaintHelper calls this callback, and the bubble is redrawn with the new size.
      this.invalidateSelf();
   }

   private void updateAnchor(View anchorView) {
      int[] anchorPos = new int[2];
      anchorView.getLocationOnScreen(anchorPos);
      // Only the X coordinate is kept. The Y coordinate is not used.
      this.anchorX = anchorPos[0];
      anchorView.getWindowVisibleDisplayFrame(this.windowFrame);
   }

   // Shift that keeps the bubble inside the visible window frame.
   private float computeHorizontalShift() {
      int relativeHorizontalShift;
      // The right-edge overflow is checked first and yields a negative shift. For example, a frame
      // right of 1080, bounds right 200, anchorX 900 and margin 16 give −36. Only if that check
      // passes does a positive shift push the bubble right past the frame's left edge plus the
      // margin.
      if (this.windowFrame.right - this.getBounds().right - this.anchorX - this.edgeMargin < 0) {
         relativeHorizontalShift = this.windowFrame.right - this.getBounds().right - this.anchorX - this.edgeMargin;
      } else if (this.windowFrame.left - this.getBounds().left - this.anchorX + this.edgeMargin > 0) {
         relativeHorizontalShift = this.windowFrame.left - this.getBounds().left - this.anchorX + this.edgeMargin;
      } else {
         relativeHorizontalShift = 0;
      }

      return (float)relativeHorizontalShift;
   }

   private EdgeShape createEdgeTreatment() {
      // The arrow moves opposite to the body's shift. It is clamped to ±cornerOffset = (width −
      // √2·arrowSize)/2, which is about 42.93 for width 100 and arrow 10. If the width is below
      // √2·arrowSize, cornerOffset is negative and the clamp always returns it.
      float horizontalShift = -this.computeHorizontalShift();
      double hypotenuseSquared = Math.sqrt(2.0) * (double)this.arrowSize;
      float cornerOffset = (float)((double)this.getBounds().width() - hypotenuseSquared) / 2.0F;
      float horizontalOffsetWithinLimits = Math.min(Math.max(horizontalShift, -cornerOffset), cornerOffset);
      return new OffsetEdgeShape(new ArrowEdgeShape(this.arrowSize), horizontalOffsetWithinLimits);
   }

   private void drawText(Canvas canvas) {
      // Null text draws nothing. The paint's state and alpha are refreshed only when a text
      // appearance exists.
      if (this.text != null) {
         android.graphics.Rect bounds = this.getBounds();
         int centerY = (int)this.computeTextY(bounds);
         if (this.textHelper.getTextAppearance() != null) {
            this.textHelper.getTextPaint().drawableState = this.getState();
            this.textHelper.updateTextPaintDrawState(this.context);
            this.textHelper.getTextPaint().setAlpha((int)(this.alpha * 255.0F));
         }

         canvas.drawText(this.text, 0, this.text.length(), bounds.centerX(), centerY, this.textHelper.getTextPaint());
      }
   }

   private float measureText() {
      return this.text == null ? 0.0F : this.textHelper.getTextWidth(this.text.toString());
   }

   private float computeTextY(android.graphics.Rect bounds) {
      return (float)bounds.centerY() - this.getTextCenterOffset();
   }

   private float getTextCenterOffset() {
      this.textHelper.getTextPaint().getFontMetrics(this.fontMetrics);
      // Ascent is negative, so this gives the offset from the baseline to the glyphs' vertical
      // middle. For example, ascent −30 and descent 10 give −10, and a centerY of 50 puts the
      // baseline at 60.
      return (this.fontMetrics.descent + this.fontMetrics.ascent) / 2.0F;
   }
}
