/*
 * Holds the views of the credit line card: the title and detail texts, the credit account and
 * limit texts, a progress bar for the credit line, two labeled buttons for increasing the limit
 * and for credit costs, four separators and two margin guidelines. The constructor takes each once
 * into a public final field, and the base receives the binding component, the root and 0. Three
 * bound values, whether the frame is visible, the title and the detail, live in protected fields
 * whose abstract setters a subclass implements.
 */
package app;

import o.BaseDataBinding;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;

public abstract class CreditLineCardBinding extends BaseDataBinding {
    public final TextView titleText;
    public final View creditAccountSeparator;
    public final TextView creditAccountText;
    public final LabeledButton increaseLimitButton;
    public final View creditCostsSeparator;
    public final View creditCostsSeparator2;
    public final View creditIncreaseOvdSeparator;
    public final View creditLimitSeparator;
    public final TextView creditLimitText;
    public final TextView detailText;
    public final CreditProgressBar creditLineProgress;
    public final Guideline endMargin;
    public final LabeledButton creditCostsLabel;
    public final Guideline startMargin;
    /**
     * A boxed Boolean, so it can also be null, unlike the primitive boolean that the bills payment
     * binding uses for its flag.
     */
    protected Boolean frameVisible;
    protected String title;
    protected String detail;

    protected CreditLineCardBinding(Object bindingComponent, View root, TextView titleText, View creditAccountSeparator, TextView creditAccountText, LabeledButton increaseLimitButton, View creditCostsSeparator, View creditCostsSeparator2, View creditIncreaseOvdSeparator, View creditLimitSeparator, TextView creditLimitText, TextView detailText, CreditProgressBar creditLineProgress, Guideline endMargin, LabeledButton creditCostsLabel, Guideline startMargin) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.creditAccountSeparator = creditAccountSeparator;
        this.creditAccountText = creditAccountText;
        this.increaseLimitButton = increaseLimitButton;
        this.creditCostsSeparator = creditCostsSeparator;
        this.creditCostsSeparator2 = creditCostsSeparator2;
        this.creditIncreaseOvdSeparator = creditIncreaseOvdSeparator;
        this.creditLimitSeparator = creditLimitSeparator;
        this.creditLimitText = creditLimitText;
        this.detailText = detailText;
        this.creditLineProgress = creditLineProgress;
        this.endMargin = endMargin;
        this.creditCostsLabel = creditCostsLabel;
        this.startMargin = startMargin;
    }

    public abstract void setFrameVisible(Boolean frameVisible);
    public abstract void setTitle(String title);
    public abstract void setDetail(String detail);
}
