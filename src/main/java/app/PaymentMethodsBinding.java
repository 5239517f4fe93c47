/*
 * Holds the payment-methods screen's toolbar and two settings rows as final fields. The
 * constructor fills them once from views that the subclass takes out of its bindings array, and no
 * bound variables are declared.
 */
package app;

import android.view.View;

import o.updateWork;

public abstract class PaymentMethodsBinding extends updateWork {

    public final SettingsRowView payFromAppOnlyRow;

    public final androidx.appcompat.widget.Toolbar paymentMethodsToolbar;

    public final SettingsRowView unlockAndPayRow;

    protected PaymentMethodsBinding(Object _bindingComponent, View _root, SettingsRowView payFromAppOnlyRow, androidx.appcompat.widget.Toolbar paymentMethodsToolbar, SettingsRowView unlockAndPayRow) {
        super(_bindingComponent, _root, 0);
        this.payFromAppOnlyRow = payFromAppOnlyRow;
        this.paymentMethodsToolbar = paymentMethodsToolbar;
        this.unlockAndPayRow = unlockAndPayRow;
    }

}
