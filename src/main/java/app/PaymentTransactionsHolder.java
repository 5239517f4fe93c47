/*
 * Mutable holder for a list of payment transaction models. Its three constructors chain down to
 * the list constructor, so the no-argument and byte forms both start with a null list. The setter
 * can replace the list later.
 */
package app;

import java.util.List;
import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel;

public class PaymentTransactionsHolder {
    private List<PaymentTransactionModel> paymentTransactions = null;

    public PaymentTransactionsHolder() {
        // Goes through the byte overload, which then passes null to the list constructor.
        this((byte) 0);
    }

    /**
     * The marker value is ignored and only selects this overload.
     */
    public PaymentTransactionsHolder(byte marker) {
        this(null);
    }

    public PaymentTransactionsHolder(List<PaymentTransactionModel> list) {
        // Stores the caller's reference itself, so later changes made through that reference show
        // in the getter.
        this.paymentTransactions = list;
    }

    public final void setPaymentTransactions(List<PaymentTransactionModel> list) {
        this.paymentTransactions = list;
    }

    public final List<PaymentTransactionModel> getPaymentTransactions() {
        // May return null when no list was supplied or set.
        return this.paymentTransactions;
    }
}
