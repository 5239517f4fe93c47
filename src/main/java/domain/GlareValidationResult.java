/*
 * An abstract data binding whose root view is a LinearLayout; subclasses implement the setters for
 * the value, label and icon resource id that the protected fields hold.
 */
package domain;

import o.BaseDataBinding;
import android.view.View;
import android.widget.LinearLayout;

public abstract class GlareValidationResult extends BaseDataBinding {
    public final LinearLayout rootLayout;
    protected String value;
    protected String label;
    protected int iconResId;

    protected GlareValidationResult(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    public abstract void setValue(String str);
    public abstract void setLabel(String str);
    public abstract void setIconResId(int iconResId);
}
