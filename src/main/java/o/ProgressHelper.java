/*
 * ConstraintHelper that reads two boolean attributes and spreads a progress value across views. If
 * the helper references views, each referenced view gets the value. Otherwise every child of the
 * parent gets it, except other ProgressHelper instances. Per-view handling goes through
 * setProgress(View, float), which is empty here, and the MotionLayout transition callbacks are
 * empty too.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;

public final class ProgressHelper extends ConstraintHelper implements ProgressHelperInterface {
   protected View[] views;
   /**
    * Set from the MotionHelper onShow attribute in init.
    */
   private boolean primaryFlag = false;
   /**
    * Set from the MotionHelper onHide attribute in init.
    */
   private boolean secondaryFlag = false;
   /**
    * Last value passed to setProgress(float).
    */
   private float progress;

   public ProgressHelper(Context context) {
      super(context);
   }

   public ProgressHelper(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init(attrs);
   }

   public ProgressHelper(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.init(attrs);
   }

   @Override
   protected void init(AttributeSet attrs) {
      super.init(attrs);
      // A null attribute set leaves both flags at false. The current field value is the default,
      // so an absent attribute keeps the flag unchanged.
      if (attrs != null) {
         TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.MotionHelper);
         int indexCount = array.getIndexCount();

         int index;
         for(int i = 0; i < indexCount; ++i) {
            index = array.getIndex(i);
            if (index == R.styleable.MotionHelper_onShow) {
               this.primaryFlag = array.getBoolean(index, this.primaryFlag);
            } else if (index == R.styleable.MotionHelper_onHide) {
               this.secondaryFlag = array.getBoolean(index, this.secondaryFlag);
            }
         }

         // The TypedArray is recycled only after every index has been read.
         array.recycle();
      }
   }

   // Passes the progress to the referenced views, or to all sibling views that are not helpers of this kind.
   public void setProgress(float progress) {
      this.progress = progress;
      // mCount is the number of views the helper references. When it is zero, the fallback branch
      // walks all the parent's children instead.
      if (this.mCount > 0) {
         // The referenced views are resolved again on every call, and this requires the parent to
         // be a ConstraintLayout, or the cast fails.
         this.views = this.getViews((ConstraintLayout)this.getParent());

         for(int i = 0; i < this.mCount; ++i) {
            this.setProgress(this.views[i], progress);
         }
      } else {
         ViewGroup parent = (ViewGroup)this.getParent();
         int childCount = parent.getChildCount();

         for(int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            // Skipping ProgressHelper children stops one helper from passing progress into
            // another.
            if (!(child instanceof ProgressHelper)) {
               this.setProgress(child, progress);
            }
         }
      }

   }

   /**
    * Per-view hook that every setProgress(float) call goes through. Here it does nothing.
    */
   public void setProgress(View view, float progress) {
   }

   public boolean isPrimaryFlag() {
      return this.primaryFlag;
   }

   public boolean isSecondaryFlag() {
      return this.secondaryFlag;
   }

   @Override
   public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
   }

   @Override
   public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
   }

   @Override
   public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
   }

   @Override
   public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
   }
}
