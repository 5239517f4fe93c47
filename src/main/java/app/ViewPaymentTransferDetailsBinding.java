package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of view_payment_transfer_details, a layout with no bound views or variables. */
public abstract class ViewPaymentTransferDetailsBinding extends ViewDataBinding {
    protected ViewPaymentTransferDetailsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
