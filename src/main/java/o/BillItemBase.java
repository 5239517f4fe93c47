/*
 * Abstract data-binding base for a bill list row. It holds final references to the row's text,
 * image, divider and layout views, which the constructor sets once. It also keeps a protected
 * label string and leaves the step that applies a label to subclasses through setLabel.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BillItemBase extends BaseDataBinding {
   public final TextView amountView;
   public final ImageView arrowView;
   public final TextView dateView;
   public final View divider;
   public final BindingRootLayout formed;
   public final ImageView iconView;
   protected String label;
   public final androidx.constraintlayout.widget.ConstraintLayout layout;
   public final TextView nameView;
   public final TextView statusView;
   public final TextView subtitleView;

   protected BillItemBase(Object bindingComponent, View root, TextView amountView, TextView dateView, TextView statusView, androidx.constraintlayout.widget.ConstraintLayout layout, TextView nameView, BindingRootLayout formed, ImageView iconView, View divider, ImageView arrowView, TextView subtitleView) {
      // Hands the binding component and root to BaseDataBinding with a third argument of 0, then
      // sets each final view field exactly once, so an instance never swaps its views.
      super(bindingComponent, root, 0);
      this.amountView = amountView;
      this.dateView = dateView;
      this.statusView = statusView;
      this.layout = layout;
      this.nameView = nameView;
      this.formed = formed;
      this.iconView = iconView;
      this.divider = divider;
      this.arrowView = arrowView;
      this.subtitleView = subtitleView;
   }

   /**
    * Declared without a body, so each concrete binding decides how a label reaches its views; the
    * protected label field is available to hold the value.
    */
   public abstract void setLabel(String label);
}
