package domain;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of view_credit_card_location_search, a layout with no bound views or variables. */
public abstract class ViewCreditCardLocationSearchBinding extends ViewDataBinding {
    protected ViewCreditCardLocationSearchBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
