package domain;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of view_card_placeholder, a layout with no bound views or variables. */
public abstract class ViewCardPlaceholderBinding extends ViewDataBinding {
    protected ViewCardPlaceholderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
