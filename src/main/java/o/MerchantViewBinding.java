package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of view_merchant, a layout with no bound views or variables. */
public abstract class MerchantViewBinding extends ViewDataBinding {
    protected MerchantViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
