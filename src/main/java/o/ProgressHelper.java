package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressHelper extends ReferenceHelper implements ProgressHelperInterface {
   protected View[] views;
   private boolean primaryFlag = false;
   private boolean secondaryFlag = false;
   private float progress;

   public ProgressHelper(Context context) {
      super(context);
   }

   public ProgressHelper(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.readAttributes(attrs);
   }

   public ProgressHelper(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.readAttributes(attrs);
   }

   @Override
   public void readAttributes(AttributeSet attrs) {
      super.readAttributes(attrs);
      if (attrs != null) {
         TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.ProgressHelper);
         int indexCount = array.getIndexCount();

         int index;
         for(int i = 0; i < indexCount; ++i) {
            index = array.getIndex(i);
            if (index == R.styleable.ProgressHelper_primaryFlag) {
               this.primaryFlag = array.getBoolean(index, this.primaryFlag);
            } else if (index == R.styleable.ProgressHelper_secondaryFlag) {
               this.secondaryFlag = array.getBoolean(index, this.secondaryFlag);
            }
         }

         array.recycle();
      }
   }

   // Passes the progress to the referenced views, or to all sibling views that are not helpers of this kind.
   public void setProgress(float progress) {
      this.progress = progress;
      if (super.referenceCount > 0) {
         this.views = this.getReferencedViews((ConstraintLayout)this.getParent());

         for(int i = 0; i < super.referenceCount; ++i) {
            this.setProgress(this.views[i], progress);
         }
      } else {
         ViewGroup parent = (ViewGroup)this.getParent();
         int childCount = parent.getChildCount();

         for(int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            if (!(child instanceof ProgressHelper)) {
               this.setProgress(child, progress);
            }
         }
      }

   }

   public void setProgress(View view, float progress) {
   }

   public boolean isPrimaryFlag() {
      return this.primaryFlag;
   }

   public boolean isSecondaryFlag() {
      return this.secondaryFlag;
   }
}
