/*
 * Holds three views of a payment summary, two TextViews and a SummaryCardView, plus three bound
 * values that a subclass stores through the abstract setters. The constructor passes 0 to
 * BaseDataBinding, as the other bindings here do. setRootView only forwards to setRootTag.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class PaymentSummaryBindingBase extends BaseDataBinding {
    public final TextView amountTextView;
    public final SummaryCardView payCardTv;
    public final TextView totalAmountTv;
    protected String amount;
    protected String summaryHtml;
    protected boolean enabled;

    /**
     * Two TextView parameters mean that a swapped pair compiles and binds the wrong view, so
     * argument order must match the subclass's view slots.
     */
    protected PaymentSummaryBindingBase(Object bindingComponent, View root, TextView amountTextView, SummaryCardView payCardTv, TextView totalAmountTv) {
        super(bindingComponent, root, 0);
        this.amountTextView = amountTextView;
        this.payCardTv = payCardTv;
        this.totalAmountTv = totalAmountTv;
    }

    /** setRootTag under this binding's name. */
    protected void setRootView(View view) {
        setRootTag(view);
    }

    public abstract void setAmount(String amount);
    public abstract void setSummaryHtml(String summaryHtml);
    public abstract void setEnabled(boolean enabled);
}
