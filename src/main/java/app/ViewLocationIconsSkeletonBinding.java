package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of view_location_icons_skeleton, a layout with no bound views or variables. */
public abstract class ViewLocationIconsSkeletonBinding extends ViewDataBinding {
    protected ViewLocationIconsSkeletonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
