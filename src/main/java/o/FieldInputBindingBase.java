/*
 * Holds the title label view and passes the binding component and root view up to DataBindingBase.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class FieldInputBindingBase extends DataBindingBase {
   public final TextView titleLabel;

   protected FieldInputBindingBase(Object bindingComponent, View root, TextView titleLabel) {
      super(bindingComponent, root, 0);
      this.titleLabel = titleLabel;
   }
}
