/*
 * Provides a shaped drawable that can leave one rectangle undrawn. Instances come from create,
 * which always returns a ClippedDrawable. That subclass clips the rectangle out of the canvas
 * before delegating to the ShapedDrawable drawing. The rectangle lives in a ClipRectState, which
 * drawables made by newDrawable share until one of them calls mutate.
 */
package o;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class ClipRectDrawable extends ShapedDrawable {
   ClipRectState state;

   ClipRectDrawable(ClipRectState state, byte marker) {
      this(state);
   }

   public static ClipRectDrawable create(ShapeModel shapeAppearanceModel) {
      // A null model is replaced with a default ShapeModel, so the state never holds null.
      ShapeModel nonNullShape = shapeAppearanceModel == null ? new ShapeModel() : shapeAppearanceModel;
      ClipRectDrawable drawable = wrap(new ClipRectState(nonNullShape, new RectF(), (byte)0));
      return drawable;
   }

   /**
    * Every drawable built here or by ClipRectState.newDrawable is the clipping subclass.
    */
   private static ClipRectDrawable wrap(ClipRectState state) {
      return new ClippedDrawable(state);
   }

   private ClipRectDrawable(ClipRectState state) {
      super(state);
      this.state = state;
   }

   @Override
   public Drawable mutate() {
      // Swaps in a copied state with its own RectF, so later clip changes no longer reach other
      // drawables that share the old state.
      this.state = new ClipRectState(this.state, (byte)0);
      return this;
   }

   public boolean hasClip() {
      return !this.state.clipRect.isEmpty();
   }

   void setClipRect(float left, float top, float right, float bottom) {
      // Only an actual change writes the rectangle and triggers a redraw.
      if (left != this.state.clipRect.left || top != this.state.clipRect.top || right != this.state.clipRect.right || bottom != this.state.clipRect.bottom) {
         this.state.clipRect.set(left, top, right, bottom);
         this.invalidateSelf();
      }

   }

   public void setClipRect(RectF clipRect) {
      this.setClipRect(clipRect.left, clipRect.top, clipRect.right, clipRect.bottom);
   }

   public void clearClipRect() {
      // An all-zero rectangle is empty, so hasClip returns false and drawShape draws without
      // clipping.
      this.setClipRect(0.0F, 0.0F, 0.0F, 0.0F);
   }

   static final class ClippedDrawable extends ClipRectDrawable {
      ClippedDrawable(ClipRectState state) {
         super(state, (byte)0);
      }

      @Override
      public void drawShape(Canvas canvas) {
         if (this.state.clipRect.isEmpty()) {
            super.drawShape(canvas);
         } else {
            // The save and restore pair keeps the clip-out from leaking into later drawing on the
            // same canvas.
            canvas.save();
            // API 26 and later use clipOutRect. Older levels use a DIFFERENCE clip, which has the
            // same effect.
            if (Build.VERSION.SDK_INT >= 26) {
               canvas.clipOutRect(this.state.clipRect);
            } else {
               canvas.clipRect(this.state.clipRect, Region.Op.DIFFERENCE);
            }

            super.drawShape(canvas);
            canvas.restore();
         }
      }
   }

   static final class ClipRectState extends ShapedDrawable.ShapeState {
      private final RectF clipRect;

      ClipRectState(ShapeModel shapeAppearanceModel, RectF clipRect, byte marker) {
         this(shapeAppearanceModel, clipRect);
      }

      ClipRectState(ClipRectState other, byte marker) {
         this(other);
      }

      private ClipRectState(ShapeModel shapeAppearanceModel, RectF clipRect) {
         super(shapeAppearanceModel);
         this.clipRect = clipRect;
      }

      private ClipRectState(ClipRectState other) {
         super(other);
         // The RectF is copied from the source state, not shared.
         this.clipRect = new RectF(other.clipRect);
      }

      @Override
      public Drawable newDrawable() {
         // The new drawable shares this state object and its RectF. It is not a copy.
         Drawable drawable = ClipRectDrawable.wrap(this);
         drawable.invalidateSelf();
         return drawable;
      }
   }
}
