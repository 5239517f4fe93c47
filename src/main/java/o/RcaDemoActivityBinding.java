/*
 * Inflates or binds the activity_pago_rca_demo layout, whose root must be a CoordinatorLayout
 * holding a toolbar view. inflate and inflateLayout both inflate without a parent and then
 * delegate to bind, the one place that checks for the toolbar.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RcaDemoActivityBinding implements ViewBinding {
   private final CoordinatorLayout coordinatorLayout;

   public final Toolbar toolbar;

   private RcaDemoActivityBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull Toolbar toolbar) {
      this.coordinatorLayout = coordinatorLayout;
      this.toolbar = toolbar;
   }

   @NonNull
   public static RcaDemoActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateLayout(inflater);
   }

   @NonNull
   public static RcaDemoActivityBinding inflateLayout(@NonNull LayoutInflater inflater) {
      // With a null parent and attachToRoot false this returns the layout's own root, so the
      // caller must attach it, for example through setContentView.
      View view = inflater.inflate(ro.fenbeto.pay.R.layout.activity_pago_rca_demo, null, false);
      return bind(view);
   }

   @NonNull
   public static RcaDemoActivityBinding bind(@NonNull View view) {
      Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, ro.fenbeto.pay.R.id.toolbar);
      if (toolbar != null) {
         return new RcaDemoActivityBinding((CoordinatorLayout)view, toolbar);
      } else {
         // The toolbar is the only required view, so a failure always names it.
         String resourceName = view.getResources().getResourceName(ro.fenbeto.pay.R.id.toolbar);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @NonNull
   public CoordinatorLayout getCoordinatorLayout() {
      return this.coordinatorLayout;
   }

   @Override
   @NonNull
   public View getRoot() {
      // Goes through getCoordinatorLayout, so both methods return the same object.
      return (View)this.getCoordinatorLayout();
   }
}
