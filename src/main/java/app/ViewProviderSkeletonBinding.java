package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of view_provider_skeleton, a layout with no bound views or variables. */
public abstract class ViewProviderSkeletonBinding extends ViewDataBinding {
    protected ViewProviderSkeletonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
