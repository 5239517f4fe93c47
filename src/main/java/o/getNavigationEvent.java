/*
 * View binding for a layout with one required child list: bind finds calendarList by id and wraps
 * the root ConstraintLayout, or throws a NullPointerException naming the missing id.
 */
package o;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class getNavigationEvent implements tryDelegateConstrainedWorkSpec {
   public final RecyclerView calendarList;
   public final ConstraintLayout container;
   private final ConstraintLayout root;

   @Override
   public View getRoot() {
      return getRootLayout();
   }

   private getNavigationEvent(ConstraintLayout root, RecyclerView calendarList, ConstraintLayout container) {
      this.root = root;
      this.calendarList = calendarList;
      this.container = container;
   }

   public static getNavigationEvent bind(View view) {
      RecyclerView list = (RecyclerView) getPendingIntent.read(view, ro.fenbeto.pay.R.id.calendarList);
      if (list != null) {
         ConstraintLayout layout = (ConstraintLayout)view;
         // root and container are the same object, the bound view cast to ConstraintLayout.
         return new getNavigationEvent((ConstraintLayout)view, list, layout);
      } else {
         // The id's resource name goes into the message so the missing child can be identified.
         String resourceName = view.getResources().getResourceName(ro.fenbeto.pay.R.id.calendarList);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   public ConstraintLayout getRootLayout() {
      return this.root;
   }
}
