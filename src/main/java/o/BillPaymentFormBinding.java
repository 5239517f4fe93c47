/*
 * Declares the base binding for a bill payment form. The constructor receives each row, label,
 * amount input and margin view already taken from the layout and keeps them in public final
 * fields. Four protected fields hold the inputs that a subclass applies to those views. Subclasses
 * implement the four abstract setters, which store the editable flag, the bill model, the payment
 * details markup and the list of visible fields. Nothing in this class reads the protected fields;
 * the concrete binding copies them when it redraws.
 */
package o;

import app.AmountInputView;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import ro.fenbeto.feature_pago.model.BillPaymentModel;

public abstract class BillPaymentFormBinding extends updateWork {

    /**
     * In the implementation, true shows the amount input and false shows the payment details text
     * in its place.
     */
    protected boolean editable;
    protected BillPaymentModel model;
    protected String paymentDetailsHtml;
    /**
     * Each row and label is shown only if its BillField is in this list; a null list passes false
     * for all of them.
     */
    protected ArrayList<BillField> visibleFields;
    public final LabeledValueView addressRow;
    public final TextView amountLabel;
    public final LabeledValueView billNumberRow;
    public final LabeledValueView commissionRow;
    public final LabeledValueView dueDateRow;
    public final AmountInputView amountInput;
    public final createDefaultTracer endMargin;
    public final LabeledValueView paymentDetailsRow;
    public final View dueDateLabel;
    public final View paymentDetailsLabel;
    public final View feeLabel;
    public final View addressLabel;
    public final View billNumberLabel;
    public final createDefaultTracer startMargin;

    protected BillPaymentFormBinding(Object bindingComponent, View root, LabeledValueView addressRow,
            TextView amountLabel, LabeledValueView billNumberRow,
            LabeledValueView commissionRow,
            LabeledValueView dueDateRow, AmountInputView amountInput,
            createDefaultTracer endMargin, LabeledValueView paymentDetailsRow,
            View dueDateLabel, View paymentDetailsLabel, View feeLabel, View addressLabel, View billNumberLabel,
            createDefaultTracer startMargin) {
        super(bindingComponent, root, 0);
        this.addressRow = addressRow;
        this.amountLabel = amountLabel;
        this.billNumberRow = billNumberRow;
        this.commissionRow = commissionRow;
        this.dueDateRow = dueDateRow;
        this.amountInput = amountInput;
        this.endMargin = endMargin;
        this.paymentDetailsRow = paymentDetailsRow;
        this.dueDateLabel = dueDateLabel;
        this.paymentDetailsLabel = paymentDetailsLabel;
        this.feeLabel = feeLabel;
        this.addressLabel = addressLabel;
        this.billNumberLabel = billNumberLabel;
        this.startMargin = startMargin;
    }

    /**
     * The implementation stores the value, then marks it pending for the next redraw.
     */
    public abstract void setEditable(boolean editable);

    public abstract void setModel(BillPaymentModel model);

    public abstract void setPaymentDetailsHtml(String paymentDetailsHtml);

    public abstract void setVisibleFields(ArrayList<BillField> visibleFields);
}
