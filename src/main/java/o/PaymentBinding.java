/*
 * Abstract data-binding base for a payment screen. It keeps a PaymentTransactionModel that
 * subclasses set through setTransaction and callers read back with getTransaction. It also exposes
 * the two child objects passed to the constructor as public final fields.
 */
package o;

import android.view.View;

import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel;

public abstract class PaymentBinding extends DataBindingBase {
    protected PaymentTransactionModel transaction;
    public final UIEventOnCreate uiEvent;
    public final Verifier verifier;

    protected PaymentBinding(Object fragment, View root, UIEventOnCreate uiEvent, Verifier adverifier) {
        super(fragment, root, 0);
        this.uiEvent = uiEvent;
        this.verifier = adverifier;
    }

    public PaymentTransactionModel getTransaction() {
        return this.transaction;
    }

    public abstract void setTransaction(PaymentTransactionModel transactionModel);
}
