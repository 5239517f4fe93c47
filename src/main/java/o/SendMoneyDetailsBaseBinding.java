/*
 * Holds the views of a money-sending details screen, together with the values bound into it: the
 * amount, transfer type, outbound transaction, whether continuing is allowed, and the amount hint.
 * The constructor stores each view once in a final field, so the view references never change
 * after construction. The protected value fields are left for a concrete binding to fill through
 * the abstract setters declared at the end.
 */
package o;

import app.AmountInputView;
import shared.TransferType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import java.math.BigDecimal;
import ro.fenbeto.commons.model.OutboundTransactionModel;

public abstract class SendMoneyDetailsBaseBinding extends BaseDataBinding {
    public final Button continueButton;
    public final RelativeLayout rootLayout;
    public final LinearLayout contentContainer;
    public final LinearLayout continueButtonLayout;
    public final AmountInputView amountInput;
    public final TextInputFieldView detailsInput;
    public final ScrollContainer scrollView;
    public final ContactsRecyclerView selectedContactsRecyclerView;
    public final View shadowView;
    public final View shadowViewBottom;
    public final Toolbar toolbar;
    public final AmountInfoView amountInfoView;
    /**
     * These bound values start as null or false until their matching setter runs. Nothing in this
     * class reads them.
     */
    protected BigDecimal amountValue;
    protected TransferType transferType;
    protected OutboundTransactionModel transaction;
    protected boolean continueEnabled;
    protected String amountHint;

    protected SendMoneyDetailsBaseBinding(Object bindingComponent, View root, Button continueButton, RelativeLayout rootLayout, LinearLayout contentContainer, LinearLayout continueButtonLayout, AmountInputView amountInput, TextInputFieldView detailsInput, ScrollContainer scrollView, ContactsRecyclerView selectedContactsRecyclerView, View shadowView, View shadowViewBottom, Toolbar toolbar, AmountInfoView amountInfoView) {
        super(bindingComponent, root, 0);
        this.continueButton = continueButton;
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.continueButtonLayout = continueButtonLayout;
        this.amountInput = amountInput;
        this.detailsInput = detailsInput;
        this.scrollView = scrollView;
        this.selectedContactsRecyclerView = selectedContactsRecyclerView;
        this.shadowView = shadowView;
        this.shadowViewBottom = shadowViewBottom;
        this.toolbar = toolbar;
        this.amountInfoView = amountInfoView;
    }

    /**
     * Declared alongside the setters, with no body. Each concrete binding decides what it does.
     */
    public abstract void onChange();
    public abstract void setAmountValue(BigDecimal value);
    public abstract void setTransferType(TransferType value);
    public abstract void setTransaction(OutboundTransactionModel value);
    public abstract void setContinueEnabled(boolean value);
    public abstract void setAmountHint(String value);
}
