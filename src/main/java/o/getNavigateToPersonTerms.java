/*
 * Custom view that builds a mapPersonOrder presenter from itself and the two dependencies held by
 * getHideDriverSwitch during initialize, and calls detach on that presenter when the view leaves
 * the window.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public final class getNavigateToPersonTerms extends getHideDriverSwitch<updatePhoneNumber> implements PersonDetailViewModelsetUpCuiLoader1invokeSuspendinlinedfilter12 {
   public getNavigateToPersonTerms(Context context) {
      super(context);
   }

   public getNavigateToPersonTerms(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public getNavigateToPersonTerms(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   protected void initialize() {
      super.initialize();
      this.presenter = new mapPersonOrder(this, this.firstDependency, this.secondDependency);
   }

   @Override
   public updatePhoneNumber getModel() {
      return this.model;
   }

   @Override
   protected void onDetachedFromWindow() {
      // instanceof is already false for null; detach runs before the superclass handles the
      // detach.
      if (this.presenter != null && this.presenter instanceof mapPersonOrder) {
         ((mapPersonOrder)this.presenter).detach();
      }

      super.onDetachedFromWindow();
   }
}
