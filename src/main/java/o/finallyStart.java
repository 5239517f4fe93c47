/*
 * A view binding that shows a PaymentTransactionModel inside a CardView and forwards card clicks
 * to a TransactionClickListener. Each setter records its change as a bit in dirtyFlags and asks
 * for a rebind: 1 is the callback, 2 the transaction and 4 the initial bind. write then takes a
 * snapshot of the flags, clears them and applies only the affected bindings. read hands the
 * current transaction to the callback.
 */
package o;

import androidx.cardview.widget.CardView;
import android.view.View;

import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel;

public final class finallyStart extends mark implements isMutableList.Listener {
    private long dirtyFlags = -1;
    private final CardView button;
    private final View.OnClickListener clickListener;

    @Override
    public boolean write(int i, Object obj, int obj2) {
        return false;
    }

    public finallyStart(getWorkInfosByTag getworkinfosbytag, View view) {
        this(getworkinfosbytag, view, adH_(getworkinfosbytag, view, 2, null, null));
    }

    private finallyStart(getWorkInfosByTag getworkinfosbytag, View view, Object[] objArr) {
        super(getworkinfosbytag, view, (UIEventOnCreate) objArr[1]);
        this.button = (CardView) objArr[0];
        this.button.setTag(null);
        this.transactionView.setTag(null);
        RemoteActionCompatParcelizer(view);
        this.clickListener = new isMutableList(this, 1);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public final void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Value 4 marks the initial bind, so the next write both attaches the click listener
            // and binds the transaction.
            this.dirtyFlags = 4;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final boolean viewModelsdefault() {
        boolean z = false;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void setCallback(getCLA.TransactionClickListener transactionClickListener) {
        this.callback = transactionClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(457);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final void setTransaction(PaymentTransactionModel paymentTransactionModel) {
        this.transaction = paymentTransactionModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(441);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final void write() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so any change made while binding is
            // kept for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        getCLA.TransactionClickListener transactionClickListener = this.callback;
        PaymentTransactionModel paymentTransactionModel = this.transaction;
        if ((flags & 4) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
        // Mask 6 covers a transaction change (2) and the initial bind (4). A callback-only change
        // (1) does not rebind the transaction view.
        if ((flags & 6) != 0) {
            UIEventOnBackPressed.bindTransaction(this.transactionView, paymentTransactionModel);
        }
    }

    @Override
    public final void read(int i) {
        // The callback and transaction are read at click time. With a null callback the click is
        // ignored, and a null transaction is passed through as it is.
        getCLA.TransactionClickListener transactionClickListener = this.callback;
        PaymentTransactionModel paymentTransactionModel = this.transaction;
        if (transactionClickListener != null) {
            transactionClickListener.onTransactionClick(paymentTransactionModel);
        }
    }
}
