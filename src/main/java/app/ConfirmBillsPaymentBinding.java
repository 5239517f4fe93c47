/*
 * Holds the views of the bills payment confirmation layout and the three values it is bound to:
 * the total amount, an observable that decides whether confirming is enabled, and whether progress
 * is shown. The constructor takes each view once and keeps it in a public final field, so callers
 * reach views directly without lookups. The base receives the binding component, the root view and
 * 0. The value fields are protected and their setters abstract, so a subclass decides how a new
 * value reaches the views.
 */
package app;

import o.BaseDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import java.math.BigDecimal;
import androidx.constraintlayout.widget.Guideline;

public abstract class ConfirmBillsPaymentBinding extends BaseDataBinding {
    public final BillsRecyclerView billsRecyclerView;
    public final ConstraintLayout confirmBtnContainer;
    public final Button confirmButton;
    public final TextView currencyText;
    public final Guideline endMargin;
    public final CardPickerView cardPicker;
    public final ShadowScrollView shadowContainer;
    public final Guideline startMargin;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public final TextView totalAmountText;
    public final TextView totalAmountLabel;
    /**
     * Kept as a BigDecimal so the total keeps its exact decimal scale, with none of the rounding a
     * double would add.
     */
    protected BigDecimal amount;
    protected ObservableValue<Boolean> confirmEnabled;
    protected boolean showProgress;

    protected ConfirmBillsPaymentBinding(Object bindingComponent, View root, BillsRecyclerView billsRecyclerView, ConstraintLayout confirmBtnContainer, Button confirmButton, TextView currencyText, Guideline endMargin, CardPickerView cardPicker, ShadowScrollView shadowContainer, Guideline startMargin, TextView subtitleText, Toolbar toolbar, TextView totalAmountText, TextView totalAmountLabel) {
        super(bindingComponent, root, 0);
        this.billsRecyclerView = billsRecyclerView;
        this.confirmBtnContainer = confirmBtnContainer;
        this.confirmButton = confirmButton;
        this.currencyText = currencyText;
        this.endMargin = endMargin;
        this.cardPicker = cardPicker;
        this.shadowContainer = shadowContainer;
        this.startMargin = startMargin;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.totalAmountText = totalAmountText;
        this.totalAmountLabel = totalAmountLabel;
    }

    public abstract void setAmount(BigDecimal bigDecimal);
    public abstract void setConfirmEnabled(ObservableValue<Boolean> confirmEnabled);
    public abstract void setShowProgress(boolean z);
}
