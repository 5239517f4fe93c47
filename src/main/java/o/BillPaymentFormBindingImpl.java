/*
 * Applies the four bound inputs to the bill payment form's views in batches. Each setter stores
 * its value and sets one dirty bit: editable 0x1, model 0x2, details markup 0x4, visible fields
 * 0x8. It then calls the inherited ActivityViewModelLazyKtviewModels1. write() takes and clears
 * the bits under the object's lock and updates only the views whose inputs changed. Bit 0x10 marks
 * a full rebind and is set at construction; every mask in write() includes it, so a full rebind
 * refreshes all views. dirtyFlags is shared by the setters and write(), so every access to it is
 * synchronized.
 */
package o;

import app.AmountInputView;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;

import ro.fenbeto.feature_pago.model.BillPaymentModel;

public final class BillPaymentFormBindingImpl extends BillPaymentFormBinding {

    /**
     * Maps the two margin view ids to slots 14 and 15 of the bindings array, which the private
     * constructor casts to createDefaultTracer.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 14);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 15);
    }

    private final verifyWellFormed summaryContainer;
    /**
     * Slot 12 of the bindings array; it receives the parsed details markup and is toggled against
     * the amount input.
     */
    private final TextView htmlText;
    /**
     * Set to -1 in the constructor, so every bit is on, then replaced by 0x10 before the first
     * write.
     */
    private long dirtyFlags;

    public BillPaymentFormBindingImpl(getWorkInfosByTag bindingComponent, View root) {
        // Asks adH_ for 16 slots, one for each index 0 to 15 that the private constructor reads.
        this(bindingComponent, root, adH_(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private BillPaymentFormBindingImpl(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        // Slots pair each row with its label: 1/2 payment details, 3/4 bill number, 5/6 address,
        // 7/8 due date, 9/10 commission. Slots 11 and 13 hold the amount label and the amount
        // input.
        super(bindingComponent, root, (LabeledValueView) bindings[5],
                (TextView) bindings[11], (LabeledValueView) bindings[3],
                (LabeledValueView) bindings[9],
                (LabeledValueView) bindings[7], (AmountInputView) bindings[13],
                (createDefaultTracer) bindings[15], (LabeledValueView) bindings[1],
                (View) bindings[8], (View) bindings[2], (View) bindings[10], (View) bindings[6], (View) bindings[4],
                (createDefaultTracer) bindings[14]);
        dirtyFlags = -1;
        // Clears the tag on each bound view; the two margin views are left as they are.
        addressRow.setTag(null);
        amountLabel.setTag(null);
        billNumberRow.setTag(null);
        commissionRow.setTag(null);
        dueDateRow.setTag(null);
        amountInput.setTag(null);
        summaryContainer = (verifyWellFormed) bindings[0];
        summaryContainer.setTag(null);
        htmlText = (TextView) bindings[12];
        htmlText.setTag(null);
        paymentDetailsRow.setTag(null);
        dueDateLabel.setTag(null);
        paymentDetailsLabel.setTag(null);
        feeLabel.setTag(null);
        addressLabel.setTag(null);
        billNumberLabel.setTag(null);
        RemoteActionCompatParcelizer(root);
        // Makes the first write a full rebind.
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending setter bits are dropped; every mask in
            // write() includes 0x10, so each input is still applied.
            dirtyFlags = 0x10L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            // True while any bit, including a full rebind, is still pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean write(int localFieldId, Object observable, int fieldId) {
        // Reports no change for any observed field; all updates arrive through the four setters.
        return false;
    }

    @Override
    public void setEditable(boolean editable) {
        // the stored flag is the value passed in
        this.editable = editable;
        // The field is stored before the bit is set, so a write() that takes this bit reads the
        // new value.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(239);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setModel(BillPaymentModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setPaymentDetailsHtml(String paymentDetailsHtml) {
        this.paymentDetailsHtml = paymentDetailsHtml;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setVisibleFields(ArrayList<BillField> visibleFields) {
        this.visibleFields = visibleFields;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(122);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step. A setter that runs after this sets its bit
        // again for a later write(), while this pass uses the values copied just below.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean editable = this.editable;
        BillPaymentModel model = this.model;
        String paymentDetailsHtml = this.paymentDetailsHtml;
        ArrayList<BillField> visibleFields = this.visibleFields;
        String amountString = null;
        boolean amountEditTextEditable = false;
        String dueDate = null, currency = null, paymentDetails = null, commission = null, billNumber = null, address =
                null;
        // Mask 0x11 means editable changed or a full rebind is pending; the inverse value drives
        // htmlText.
        if ((dirtyFlags & 0x11L) != 0) {
            amountEditTextEditable = !editable;
        }
        // With a null model every text stays null, and currency also stays null when the model has
        // no currency. For example, setModel alone leaves 0x2: this step and the view update at
        // 0x12 run, while the 0x11 and 0x14 steps are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            PaymentCurrency loadedCurrency = null;
            BigDecimal amountBigDecimal = null;
            BigDecimal comissionBigDecimal = null;
            if (model != null) {
                billNumber = model.getBillNumber();
                address = model.getAddress();
                paymentDetails = model.getPaymentDetails();
                loadedCurrency = model.getCurrency();
                dueDate = model.getDueDate();
                amountBigDecimal = model.getTotalAmount();
                comissionBigDecimal = model.getComission();
            }
            if (loadedCurrency != null) {
                currency = loadedCurrency.getLabel();
            }
            amountString = r8lambdaRLtuKZVotoVktWTqWUj_nNG2XOs.write(amountBigDecimal);
            commission = r8lambdaRLtuKZVotoVktWTqWUj_nNG2XOs.write(comissionBigDecimal);
        }
        Spanned parsedPaymentDetailsHtml = null;
        if ((dirtyFlags & 0x14L) != 0) {
            // Parsed only when the markup or a full rebind is pending; the final step checks the
            // same mask, so the null default is never applied.
            parsedPaymentDetailsHtml = Html.fromHtml(paymentDetailsHtml);
        }
        boolean addressEditText = false, totalAmountGroup = false, paymentDetailsEditText = false, dueDateGroup =
                false, commissionGroup = false, billNumberEditText = false;
        if ((dirtyFlags & 0x18L) != 0) {
            // A null list leaves every flag false. The AMOUNT flag covers three views: the amount
            // label, the amount input and htmlText.
            if (visibleFields != null) {
                dueDateGroup = visibleFields.contains(BillField.DUE_DATE);
                totalAmountGroup = visibleFields.contains(BillField.AMOUNT);
                paymentDetailsEditText = visibleFields.contains(BillField.PAYMENT_DETAILS);
                addressEditText = visibleFields.contains(BillField.ADDRESS);
                commissionGroup = visibleFields.contains(BillField.FEE);
                billNumberEditText = visibleFields.contains(BillField.BILL_NUMBER);
            }
        }
        // Labels, the address row's two-line limit and the amount input settings depend on no
        // input, so they run only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            FlowTask.setLabel(this.addressRow, this.addressRow.getResources().getString(ro.fenbeto.pay.R.string.pago_address));
            FlowTask.setMaxLines(this.addressRow, 2);
            FlowTask.setLabel(this.billNumberRow, this.billNumberRow.getResources().getString(ro.fenbeto.pay.R.string.pago_bill_number));
            FlowTask.setLabel(this.commissionRow, this.commissionRow.getResources().getString(ro.fenbeto.pay.R.string.pago_commission));
            FlowTask.setLabel(this.dueDateRow, this.dueDateRow.getResources().getString(ro.fenbeto.pay.R.string.pago_due_date));
            this.amountInput.setInputGravity(17);
            this.amountInput.setImeOptions(6);
            this.amountInput.setInputTextPaddingEnd(this.amountInput.getResources().getDimension(ro.fenbeto.pay.R.dimen.input_amount_padding_end));
            FlowTask.setLabel(this.paymentDetailsRow, this.paymentDetailsRow.getResources().getString(ro.fenbeto.pay.R.string.pago_payment_details));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            FlowTask.setValue(this.addressRow, address);
            FlowTask.setValue(this.billNumberRow, billNumber);
            FlowTask.setValue(this.commissionRow, commission);
            // The commission row gets the same currency label as the amount input.
            FlowTask.setCurrency(this.commissionRow, currency);
            FlowTask.setValue(this.dueDateRow, dueDate);
            this.amountInput.setAmount(amountString);
            this.amountInput.setCurrency(currency);
            FlowTask.setValue(this.paymentDetailsRow, paymentDetails);
        }
        // When this step and the editable step both run, the later one decides amountInput and
        // htmlText. For example, on a full rebind with AMOUNT listed and editable false, both
        // first get true, then amountInput gets false and htmlText gets true.
        if ((dirtyFlags & 0x18L) != 0) {
            VisibilityAdapter.setVisible(this.addressRow, addressEditText);
            VisibilityAdapter.setVisible(this.amountLabel, totalAmountGroup);
            VisibilityAdapter.setVisible(this.billNumberRow, billNumberEditText);
            VisibilityAdapter.setVisible(this.commissionRow, commissionGroup);
            VisibilityAdapter.setVisible(this.dueDateRow, dueDateGroup);
            VisibilityAdapter.setVisible(this.amountInput, totalAmountGroup);
            VisibilityAdapter.setVisible(this.htmlText, totalAmountGroup);
            VisibilityAdapter.setVisible(this.paymentDetailsRow, paymentDetailsEditText);
            VisibilityAdapter.setVisible(this.dueDateLabel, dueDateGroup);
            VisibilityAdapter.setVisible(this.paymentDetailsLabel, paymentDetailsEditText);
            VisibilityAdapter.setVisible(this.feeLabel, commissionGroup);
            VisibilityAdapter.setVisible(this.addressLabel, addressEditText);
            VisibilityAdapter.setVisible(this.billNumberLabel, billNumberEditText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Shows amountInput when editable, and htmlText otherwise.
            VisibilityAdapter.setVisible(this.amountInput, editable);
            VisibilityAdapter.setVisible(this.htmlText, amountEditTextEditable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            dependencies.adR_(this.htmlText, parsedPaymentDetailsHtml);
        }
    }
}
