/*
 * Abstract binding for a tap-to-pay info panel. It holds the main icon, the title view and a
 * nullable enabled flag that a subclass reads when it rebinds colors and text.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractTapToPayBinding extends DataBindingBase {
   public final ImageView mainIcon;
   protected Boolean enabled;
   public final TextView titleView;

   protected AbstractTapToPayBinding(Object bindingComponent, View root, ImageView mainIcon, TextView titleView) {
      super(bindingComponent, root, 0);
      this.mainIcon = mainIcon;
      this.titleView = titleView;
   }
}
