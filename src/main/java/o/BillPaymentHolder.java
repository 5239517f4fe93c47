/*
 * Holds one mutable ScannedBillPaymentModel, which starts null and changes only through
 * setPaymentModel. All three constructors end in the one taking a model, and that constructor
 * ignores its argument, so every new holder starts empty.
 */
package o;

import ro.fenbeto.feature_pago.model.ScannedBillPaymentModel;

public final class BillPaymentHolder {
    private ScannedBillPaymentModel paymentModel = null;

    public BillPaymentHolder() {
        this((byte) 0);
    }

    public BillPaymentHolder(ScannedBillPaymentModel scannedBillPaymentModel) {
    }

    public final void setPaymentModel(ScannedBillPaymentModel scannedBillPaymentModel) {
        this.paymentModel = scannedBillPaymentModel;
    }

    public BillPaymentHolder(byte b) {
        this(null);
    }

    public final ScannedBillPaymentModel getPaymentModel() {
        return this.paymentModel;
    }
}
