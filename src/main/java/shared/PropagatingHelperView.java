/*
 * Lets a ConstraintLayout helper push its own visibility and elevation onto the views it
 * references. init records which of the two attributes appear in the XML, and onAttachedToWindow
 * copies those onto the referenced views when the parent is a ConstraintLayout. Later visibility
 * or elevation changes call applyLayoutFeatures.
 */
package shared;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;

public abstract class PropagatingHelperView extends ConstraintHelper {
   private boolean applyElevation;
   private boolean applyVisibility;

   public PropagatingHelperView(Context context) {
      super(context);
   }

   public PropagatingHelperView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public PropagatingHelperView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   protected void init(AttributeSet attrs) {
      super.init(attrs);
      // With no attributes, as when the view is built from code, both flags stay false and
      // onAttachedToWindow changes nothing.
      if (attrs != null) {
         TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.ConstraintLayout_Layout);
         int count = array.getIndexCount();

         for(int i = 0; i < count; ++i) {
            int index = array.getIndex(i);
            // A flag is set only when the attribute is written in the layout, whatever its value.
            if (index == R.styleable.ConstraintLayout_Layout_android_visibility) {
               this.applyVisibility = true;
            } else if (index == R.styleable.ConstraintLayout_Layout_android_elevation) {
               this.applyElevation = true;
            }
         }

         // recycle hands the TypedArray back to the framework, so it must not be read after this
         // line.
         array.recycle();
      }

   }

   // Copies this helper's visibility and elevation onto the referenced views.
   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (this.applyVisibility || this.applyElevation) {
         ViewParent parent = this.getParent();
         if (parent instanceof ConstraintLayout) {
            ConstraintLayout layout = (ConstraintLayout)parent;
            int visibility = this.getVisibility();
            float elevation = this.getElevation();

            // Only the first mCount ids are live, and ids whose views are not found in the parent
            // are skipped.
            for(int i = 0; i < this.mCount; ++i) {
               View view = layout.getViewById(this.mIds[i]);
               if (view != null) {
                  if (this.applyVisibility) {
                     view.setVisibility(visibility);
                  }

                  // The elevation is added on top of each view's current translationZ, and only
                  // when positive, so views keep their own Z when the helper's elevation is 0.
                  if (this.applyElevation && elevation > 0.0F) {
                     view.setTranslationZ(view.getTranslationZ() + elevation);
                  }
               }
            }
         }
      }

   }

   @Override
   public void setVisibility(int visibility) {
      super.setVisibility(visibility);
      this.applyLayoutFeatures();
   }

   @Override
   public void setElevation(float elevation) {
      super.setElevation(elevation);
      this.applyLayoutFeatures();
   }

   public void onMeasure(androidx.constraintlayout.core.widgets.VirtualLayout widget, int widthSpec, int heightSpec) {
   }

   @Override
   protected void applyLayoutFeaturesInConstraintSet(ConstraintLayout layout) {
      this.applyLayoutFeatures(layout);
   }
}
