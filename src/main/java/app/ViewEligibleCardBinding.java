package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of view_eligible_card, a layout with no bound views or variables. */
public abstract class ViewEligibleCardBinding extends ViewDataBinding {
    protected ViewEligibleCardBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
