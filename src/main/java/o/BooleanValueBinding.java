/*
 * Abstract data binding holding one nullable Boolean, which subclasses store and apply through
 * setValue.
 */
package o;

import android.view.View;

public abstract class BooleanValueBinding extends BaseDataBinding {
    protected Boolean value;

    protected BooleanValueBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setValue(Boolean value);
}
