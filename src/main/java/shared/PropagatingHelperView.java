package shared;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PropagatingHelperView extends HelperView {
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
   public void readAttributes(AttributeSet attrs) {
      super.readAttributes(attrs);
      if (attrs != null) {
         TypedArray array = this.getContext().obtainStyledAttributes(attrs, HelperResources.Styleable.HELPER_ATTRS);
         int count = array.getIndexCount();

         for(int i = 0; i < count; ++i) {
            int index = array.getIndex(i);
            if (index == HelperResources.Styleable.HELPER_ATTRS_VISIBILITY) {
               this.applyVisibility = true;
            } else if (index == HelperResources.Styleable.HELPER_ATTRS_ELEVATION) {
               this.applyElevation = true;
            }
         }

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

            for(int i = 0; i < this.referenceCount; ++i) {
               View view = layout.getViewById(this.referenceIds[i]);
               if (view != null) {
                  if (this.applyVisibility) {
                     view.setVisibility(visibility);
                  }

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
      this.refreshReferencedViews();
   }

   @Override
   public void setElevation(float elevation) {
      super.setElevation(elevation);
      this.refreshReferencedViews();
   }

   public void applyDimensions(HelperWidget widget, int widthSpec, int heightSpec) {
   }

   @Override
   protected void applyInConstraintSet(ConstraintLayout layout) {
      this.applyToContainer(layout);
   }
}
