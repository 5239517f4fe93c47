/*
 * A binding base that keeps no views of its own; it only passes the component and root to the base
 * class.
 */
package app;

import android.view.View;

import o.BaseDataBinding;

public abstract class OptionsListBinding extends BaseDataBinding {

    protected OptionsListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
