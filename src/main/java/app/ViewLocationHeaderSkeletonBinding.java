package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of view_location_header_skeleton, a layout with no bound views or variables. */
public abstract class ViewLocationHeaderSkeletonBinding extends ViewDataBinding {
    protected ViewLocationHeaderSkeletonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
