package widgets;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of view_countdown, a layout with no bound views or variables. */
public abstract class ViewCountdownBinding extends ViewDataBinding {
    protected ViewCountdownBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
