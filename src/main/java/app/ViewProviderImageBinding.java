package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of view_provider_image, a layout with no bound views or variables. */
public abstract class ViewProviderImageBinding extends ViewDataBinding {
    protected ViewProviderImageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
