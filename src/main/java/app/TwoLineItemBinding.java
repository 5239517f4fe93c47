/*
 * Abstract binding for a two-line item. The two TextViews are public final fields, and subclasses
 * implement setters for the checked, hint and label values.
 */
package app;

import android.view.View;
import android.widget.TextView;

public abstract class TwoLineItemBinding extends BindingBase {
    public final TextView primaryView;
    public final TextView secondaryView;
    /**
     * A Boolean, so it can be null as well as true or false.
     */
    protected Boolean checked;
    protected CharSequence hint;
    protected CharSequence label;

    public abstract void setChecked(Boolean bool);

    public abstract void setHint(CharSequence charSequence);

    public abstract void setLabel(CharSequence charSequence);

    protected TwoLineItemBinding(Object component, View root, TextView primaryView, TextView secondaryView) {
        super(component, root, 0);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
