package app;

import android.view.View;
import o.DataBindingBase;

/** The base that the app's generated bindings extend: the data-binding base of the tree (o.DataBindingBase) under the name they use. */
public abstract class BindingBase extends DataBindingBase {
    protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
