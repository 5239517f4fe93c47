/*
 * Fills a bill payment screen from a BillPaymentModel and a button text. The setters store their
 * value, set a dirty bit (1 for the model, 2 for the text) and request a rebind, while
 * invalidateAll sets the full-rebind bit 4. executeBindings takes and clears the bits under the
 * lock, then writes the fixed row labels on a full rebind, the model's values and currency label
 * to six detail rows when the model or full bit is set, and the text to the action button when the
 * text or full bit is set.
 */
package o;

import shared.AmountFormatter;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.math.BigDecimal;

import ro.fenbeto.feature_pago.model.BillPaymentModel;
import ro.fenbeto.pay.R;

public final class BillPaymentBindingImpl extends BillPaymentBinding {

    /**
     * Maps views that have ids but no bound values to their slots 8 to 16; slots 0 to 7 are cast
     * in the constructor to the root and the seven bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.startMargin, 10);
        sViewsWithIds.put(R.id.endMargin, 11);
        sViewsWithIds.put(R.id.separatorOne, 12);
        sViewsWithIds.put(R.id.separatorTwo, 13);
        sViewsWithIds.put(R.id.separatorThree, 14);
        sViewsWithIds.put(R.id.separatorFive, 15);
        sViewsWithIds.put(R.id.separatorSix, 16);
    }

    public BillPaymentBindingImpl(BindingComponent bindingComponent, View view) {
        // 17 is the size of the bindings array, slots 0 to 16.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, BillPaymentBindingImpl.sViewsWithIds));
    }

    private BillPaymentBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is also kept below as the root layout; the guidelines, scroll view, separators
        // and toolbar come from the slots of the id map.
        super(bindingComponent, view, (DetailRowView) bindings[4], (DetailRowView) bindings[7], (DetailRowView) bindings[3], (DetailRowView) bindings[6], (DetailRowView) bindings[5], (MarginGuideline) bindings[11], (ActionButtonView) bindings[1], (DetailRowView) bindings[2], (ScrollContainerView) bindings[9], (View) bindings[15], (View) bindings[12], (View) bindings[16], (View) bindings[14], (View) bindings[13], (MarginGuideline) bindings[10], (Toolbar) bindings[8]);
        this.addressRow.setTag((Object) null);
        this.totalAmountRow.setTag((Object) null);
        this.billNumberRow.setTag((Object) null);
        this.commissionRow.setTag((Object) null);
        this.dueDateRow.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.providerRow.setTag((Object) null);
        setRootTag(view);
        // Starts from the full-rebind bit, so the first pass writes the labels as well as the
        // values.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int j) {
        // Returns false, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks 5 and 6 and in the label check, so every view is written on
            // the next pass.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setModel(BillPaymentModel billpaymentmodel) {
        this.model = billpaymentmodel;
        synchronized (this) {
            // Bit 1 is in mask 5 only, so a new model refreshes the six rows but not the button.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setActionText(String s) {
        this.actionText = s;
        synchronized (this) {
            // Bit 2 is in mask 6 only: setting just the text rewrites the button and leaves rows
            // and labels untouched.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BillPaymentModel billpaymentmodel = this.model;
        String s = this.actionText;
        // 5 is the model bit (1) plus the full-rebind bit (4).
        long k = 5L & j;
        String s1 = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        String s6 = null;
        String s7 = null;
        PaymentCurrency paymentcurrency = null;
        BigDecimal totalAmount = null;
        BigDecimal comission = null;
        if (k != 0L) {
            // A null model leaves every row value and the currency null.
            if (billpaymentmodel != null) {
                s1 = billpaymentmodel.getProviderName();
                paymentcurrency = billpaymentmodel.getCurrency();
                totalAmount = billpaymentmodel.getTotalAmount();
                comission = billpaymentmodel.getComission();
                s4 = billpaymentmodel.getDueDate();
                s5 = billpaymentmodel.getAddress();
                s6 = billpaymentmodel.getBillNumber();
            }
            if (paymentcurrency != null) {
                // One currency label is shown on both the total amount and commission rows.
                s7 = paymentcurrency.getLabel();
            }
            s3 = AmountFormatter.format(totalAmount);
            s2 = AmountFormatter.format(comission);
        }

        // Labels come from string resources and do not depend on the model, so they are written
        // only on a full rebind; the address row may use up to five lines.
        if ((j & 4L) != 0L) {
            DetailRowAdapters.setLabel(this.addressRow, this.addressRow.getResources().getString(R.string.pago_address));
            DetailRowAdapters.setMaxLines(this.addressRow, 5);
            DetailRowAdapters.setLabel(this.totalAmountRow, this.totalAmountRow.getResources().getString(R.string.pago_total_amount));
            DetailRowAdapters.setLabel(this.billNumberRow, this.billNumberRow.getResources().getString(R.string.pago_bill_number));
            DetailRowAdapters.setLabel(this.commissionRow, this.commissionRow.getResources().getString(R.string.pago_commission));
            DetailRowAdapters.setLabel(this.dueDateRow, this.dueDateRow.getResources().getString(R.string.pago_due_date));
            DetailRowAdapters.setLabel(this.providerRow, this.providerRow.getResources().getString(R.string.pago_payment_details));
        }

        if (k != 0L) {
            DetailRowAdapters.setValue(this.addressRow, s5);
            DetailRowAdapters.setValue(this.totalAmountRow, s3);
            DetailRowAdapters.setCurrency(this.totalAmountRow, s7);
            DetailRowAdapters.setValue(this.billNumberRow, s6);
            DetailRowAdapters.setValue(this.commissionRow, s2);
            DetailRowAdapters.setCurrency(this.commissionRow, s7);
            DetailRowAdapters.setValue(this.dueDateRow, s4);
            DetailRowAdapters.setValue(this.providerRow, s1);
        }

        // 6 is the text bit (2) plus the full-rebind bit (4); after setModel alone the bits are 1,
        // so the rows update and this block is skipped.
        if ((j & 6L) != 0L) {
            ActionButtonAdapters.setText(this.actionButton, s);
        }
    }

}
