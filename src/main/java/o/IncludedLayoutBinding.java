package o;

import android.view.View;

/** The binding of a layout that other layouts include; the including bindings hold it as a field. */
public abstract class IncludedLayoutBinding extends DataBindingBase {
    protected IncludedLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
