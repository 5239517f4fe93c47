/*
 * Holds the views of an amount field layout as final fields, each set once in the constructor.
 */
package app;

import o.BaseDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AmountFieldBinding extends BaseDataBinding {
    public final AmountView endMargin;
    public final TextView labelView;
    public final HeaderView amountInput;
    public final AmountView startMargin;
    protected String amount;
    protected String label;

    protected AmountFieldBinding(Object bindingComponent, View root, AmountView endMargin, TextView labelView, HeaderView amountInput, AmountView startMargin) {
        super(bindingComponent, root, 0);
        this.endMargin = endMargin;
        this.labelView = labelView;
        this.amountInput = amountInput;
        this.startMargin = startMargin;
    }

    /**
     * Both setters are abstract; a subclass carries the values to the views and can keep them in
     * the protected amount and label fields.
     */
    public abstract void setAmount(String mValue);
    public abstract void setLabel(String absolute);
}
