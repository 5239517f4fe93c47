/*
 * Binding base for a row that shows one label in labelView. Subclasses implement setLabel and
 * clearDependencies, and clearDependencies is what invalidateAll runs.
 */
package app;

import android.view.View;
import android.widget.TextView;

import o.BaseDataBinding;

public abstract class LabelRowBinding extends BaseDataBinding {
    public final TextView labelView;

    protected String label;

    protected LabelRowBinding(Object bindingComponent, View root, TextView labelView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
    }

    public abstract void setLabel(String label);

    /** invalidateAll under the name that the binding overrides. */
    public abstract void clearDependencies();

    @Override
    public void invalidateAll() {
        clearDependencies();
    }
}
