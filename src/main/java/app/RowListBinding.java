/*
 * Abstract data binding with no view fields; the root passes straight to BaseDataBinding.
 */
package app;

import android.view.View;

import o.BaseDataBinding;

public abstract class RowListBinding extends BaseDataBinding {

    protected RowListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
