/*
 * Abstract binding for a payment overlay. It exposes the root ConstraintLayout, the typed pay
 * button and the overlay's message and title views, and declares no bound variables.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractPaymentBinding extends DataBindingBase {
   public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
   public final TypedButton payButton;
   public final TextView vPaymentOverlayMessage;
   public final TextView vPaymentOverlayTitle;

   /**
    * The message comes before the title in this parameter list, so subclasses must pass their
    * mapped views in that order.
    */
   protected AbstractPaymentBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, TypedButton payButton, TextView vPaymentOverlayMessage, TextView vPaymentOverlayTitle) {
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
      this.payButton = payButton;
      this.vPaymentOverlayMessage = vPaymentOverlayMessage;
      this.vPaymentOverlayTitle = vPaymentOverlayTitle;
   }
}
