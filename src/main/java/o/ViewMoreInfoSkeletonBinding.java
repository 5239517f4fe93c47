package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of view_more_info_skeleton, a layout with no bound views or variables. */
public abstract class ViewMoreInfoSkeletonBinding extends ViewDataBinding {
    protected ViewMoreInfoSkeletonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
