package o;

import android.view.View;

/** The binding of a single text row: the text, bound from one String variable; ValidationType implements it. */
public abstract class getSystemannotations extends BaseDataBinding {
    /** The text shown. */
    protected String IconCompatParcelizer;

    protected getSystemannotations(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /** Sets the text and asks for a rebind. */
    public abstract void write(String text);
}
