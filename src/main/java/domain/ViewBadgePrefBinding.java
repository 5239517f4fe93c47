package domain;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of view_badge_pref, a layout with no bound views or variables. */
public abstract class ViewBadgePrefBinding extends ViewDataBinding {
    protected ViewBadgePrefBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
