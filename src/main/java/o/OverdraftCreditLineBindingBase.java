/*
 * Holds the views of a credit line layout, with two AmountViews, a SeekBar in its frame,
 * guidelines and icons, plus four bound values: a transaction state, an amount, a limit and a
 * label. The constructor stores the views in public final fields; the abstract setters leave
 * applying the values to a subclass.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import java.math.BigDecimal;

public abstract class OverdraftCreditLineBindingBase extends BaseDataBinding {
    public final ImageView stateView;
    public final AmountView availableAmount;
    public final LinearLayout availableAmountLayout;
    public final Guideline endMargin;
    public final ImageView endMarginSpace;
    public final TextView startIcon;
    /**
     * Typed SeekBar, a ProgressBar subclass the user can drag, though the field is named
     * progressBar.
     */
    public final SeekBar progressBar;
    public final FrameLayout progressLayout;
    public final Guideline startMargin;
    public final View startMarginSpace;
    public final ImageView topArrow;
    public final AmountView usedAmount;
    public final LinearLayout turnoverIcon;
    /**
     * BigDecimal keeps the amount and limit exact; all four fields stay null until they are set.
     */
    protected TransactionState stateField;
    protected BigDecimal amountField;
    protected BigDecimal limitField;
    protected String labelField;

    /**
     * Views are assigned by position; the two AmountViews, two Guidelines, two LinearLayouts and
     * three ImageViews share types, so swapped arguments compile but bind the wrong view.
     */
    protected OverdraftCreditLineBindingBase(Object bindingComponent, View root, ImageView stateView, AmountView availableAmount, LinearLayout availableAmountLayout, Guideline endMargin, ImageView endMarginSpace, TextView startIcon, SeekBar progressBar, FrameLayout progressLayout, Guideline startMargin, View startMarginSpace, ImageView topArrow, AmountView usedAmount, LinearLayout turnoverIcon) {
        super(bindingComponent, root, 0);
        this.stateView = stateView;
        this.availableAmount = availableAmount;
        this.availableAmountLayout = availableAmountLayout;
        this.endMargin = endMargin;
        this.endMarginSpace = endMarginSpace;
        this.startIcon = startIcon;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.startMargin = startMargin;
        this.startMarginSpace = startMarginSpace;
        this.topArrow = topArrow;
        this.usedAmount = usedAmount;
        this.turnoverIcon = turnoverIcon;
    }

    public abstract void setState(final TransactionState stateField);
    public abstract void setAmount(final BigDecimal amountField);
    public abstract void setLimit(final BigDecimal limitField);
    public abstract void setLabel(final String labelField);
}
