/*
 * Declares the binding contract for the bill-payment confirmation screen: the six inputs a screen
 * supplies and the view references a concrete binding resolves from its layout. Inputs are
 * protected fields written through the abstract setters and read by the subclass during binding.
 * Views are public final fields, set once in the constructor and open to callers for direct use.
 * The constructor takes the views by position, so callers must pass them in exactly the declared
 * order.
 */
package o;

import app.ObservableValue;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.feature_pago.model.ScannedBillPaymentModel;

public abstract class ConfirmBillPaymentBindingBase extends BindingBase {
    /**
     * These inputs are kept between rebinds. processing is the only observable one; the rest are
     * plain values that take effect only through their setters.
     */
    protected boolean cardVisible;
    protected ScannedBillPaymentModel model;
    protected boolean locked;
    protected ObservableValue<Boolean> processing;
    protected boolean loading;
    protected boolean hasError;
    /**
     * Views resolved once from the layout; the subclass updates some of them, while others are
     * only exposed by id.
     */
    public final CustomScrollView aliasPayTransferScrollView;
    public final ConstraintLayout amountLayout;
    public final AmountView amountView;
    public final View bar1;
    public final View bar2;
    public final View separator;
    public final View bar4;
    public final LabeledValueView billNumberText;
    public final SummaryCardView summaryCard;
    public final LabeledValueView clientNumberText;
    public final LabeledValueView taxText;
    public final Button confirmButton;
    public final FrameLayout confirmButtonContainer;
    public final TextView currencyText;
    public final LabeledValueView payDetailsText;
    public final PaymentCardPickerView payCard;
    public final ConstraintLayout mainContainer;
    public final LinearLayout errorLayout;
    public final ProgressBar sendMoneyProgressBar;
    public final Toolbar toolbar;
    public final LabeledValueView totalPayText;
    public final ConstraintLayout errorHint;

    /**
     * In the concrete subclass, each setter marks a dirty bit and requests a rebind.
     */
    public abstract void setCardVisible(boolean cardVisible);

    public abstract void setHasError(boolean hasError);

    public abstract void setLoading(boolean loading);

    public abstract void setLocked(boolean locked);

    public abstract void setModel(ScannedBillPaymentModel model);

    public abstract void setProcessing(ObservableValue<Boolean> processing);

    /**
     * Parameter order must match the subclass's argument order. Many parameters share a type, so a
     * swap would compile without error.
     */
    protected ConfirmBillPaymentBindingBase(Object _bindingComponent, View _root, CustomScrollView aliasPayTransferScrollView, ConstraintLayout amountLayout, AmountView amountView, View bar1, View bar2, View separator, View bar4, LabeledValueView billNumberText, SummaryCardView summaryCard, LabeledValueView clientNumberText, LabeledValueView taxText, Button confirmButton, FrameLayout confirmButtonContainer, TextView currencyText, LabeledValueView payDetailsText, PaymentCardPickerView payCard, ConstraintLayout mainContainer, LinearLayout errorLayout, ProgressBar sendMoneyProgressBar, Toolbar toolbar, LabeledValueView totalPayText, ConstraintLayout errorHint) {
        // The subclass registers one observed field, processing, under local id 0.
        super(_bindingComponent, _root, 1);
        this.aliasPayTransferScrollView = aliasPayTransferScrollView;
        this.amountLayout = amountLayout;
        this.amountView = amountView;
        this.bar1 = bar1;
        this.bar2 = bar2;
        this.separator = separator;
        this.bar4 = bar4;
        this.billNumberText = billNumberText;
        this.summaryCard = summaryCard;
        this.clientNumberText = clientNumberText;
        this.taxText = taxText;
        this.confirmButton = confirmButton;
        this.confirmButtonContainer = confirmButtonContainer;
        this.currencyText = currencyText;
        this.payDetailsText = payDetailsText;
        this.payCard = payCard;
        this.mainContainer = mainContainer;
        this.errorLayout = errorLayout;
        this.sendMoneyProgressBar = sendMoneyProgressBar;
        this.toolbar = toolbar;
        this.totalPayText = totalPayText;
        this.errorHint = errorHint;
    }
}
