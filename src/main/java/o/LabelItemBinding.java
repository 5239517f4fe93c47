package o;

import android.view.View;

/** The binding of a label item: one text, bound from the label variable; LabelItemBindingImpl implements it. */
public abstract class LabelItemBinding extends BaseDataBinding {
    /** The label shown. */
    protected String IconCompatParcelizer;

    protected LabelItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /** Sets the label and asks for a rebind. */
    public abstract void write(String label);
}
