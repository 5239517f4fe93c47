/*
 * Abstract data binding for a labelled input: a label text view, an input layout and a helper text
 * view, with setters for label, hint and enabled state.
 */
package common;

import android.view.View;
import android.widget.TextView;

public abstract class LabelledFieldBinding extends BaseDataBinding {
    public final TextView labelView;
    public final InputFieldLayout inputLayout;
    public final TextView helperView;

    protected LabelledFieldBinding(Object obj, View view, TextView textView, InputFieldLayout inputLayout, TextView textView2) {
        // The third argument to the base constructor is a fixed 0.
        super(obj, view, 0);
        this.labelView = textView;
        this.inputLayout = inputLayout;
        this.helperView = textView2;
    }

    /**
     * Backing fields for the abstract setters; subclasses store the bound values here.
     */
    protected String label;

    protected boolean enabled;

    protected String hint;

    public abstract void setEnabled(boolean z);

    public abstract void setHint(String str);

    public abstract void setLabel(String str);
}
