/*
 * An abstract layout binding that keeps two buttons, a text view and a company value as final
 * fields and passes the binding component and root view to DataBindingBase with 0 as the third
 * argument.
 */
package o;

import app.pago.rca.domain.models.person.PagoCompany;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class NetscapeCertType extends DataBindingBase {
   public final Button firstButton;
   public final PagoCompany company;
   public final TextView textView;
   public final Button secondButton;

   protected NetscapeCertType(Object bindingComponent, View root, Button firstButton, PagoCompany company, TextView textView, Button secondButton) {
      super(bindingComponent, root, 0);
      this.firstButton = firstButton;
      this.company = company;
      this.textView = textView;
      this.secondButton = secondButton;
   }
}
