/*
 * Binds a payment error screen. The constructor takes six views through adH_, with btImage and
 * confirmBtn mapped to slots 4 and 5, and requests a full rebind. setPaymentError stores the
 * model, sets bit 1, notifies listeners and requests a rebind. write() takes and clears the flags
 * under the lock; if bit 1 or bit 2 was set, it copies the model's content, subtitle and title
 * into three views, or clears all three when the model is null.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ro.fenbeto.businessmodel.payment.NfcPaymentErrorModel;

public final class KeyAgreementSpiDHwithSHA256KDFAndSharedInfo extends KeyAgreementSpiDHC {
    /**
     * Bit 2 means a full rebind was requested and bit 1 means paymentError changed. The value is
     * -1 until the constructor runs.
     */
    private long pendingFlags;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ro.fenbeto.pay.R.id.btImage, 4);
        viewIds.put(ro.fenbeto.pay.R.id.confirmBtn, 5);
    }

    public KeyAgreementSpiDHwithSHA256KDFAndSharedInfo(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, adH_(bindingComponent, view, 6, null, viewIds));
    }

    private KeyAgreementSpiDHwithSHA256KDFAndSharedInfo(BindingComponent bindingComponent, View view, Object[] views) {
        // Slot layout: 0 is the root RelativeLayout, 1 the title, 2 the subtitle, 3 the view that
        // gets the content text, 4 the image and 5 the confirm button.
        super(bindingComponent, view, (ImageView) views[4], (Button) views[5], (TextView) views[3], (RelativeLayout) views[0], (TextView) views[2], (TextView) views[1]);
        this.pendingFlags = -1L;
        this.confirmButton.setTag(null);
        this.imageView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        RemoteActionCompatParcelizer(view);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public boolean write(int localFieldId, Object variable, int variableId) {
        // No field changes are observed here, so every change is reported as unhandled.
        return false;
    }

    @Override
    public void setPaymentError(NfcPaymentErrorModel paymentError) {
        this.paymentError = paymentError;
        synchronized (this) {
            // The bit is set before the notification and rebind request, so the update they
            // trigger sees paymentError as changed.
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(139);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        NfcPaymentErrorModel paymentError = this.paymentError;
        // Masking with 3 accepts either bit. For example, flags of 2 right after construction,
        // with no error model set yet, set all three texts to null.
        long changedFlags = dirtyFlags & 3;
        String content;
        String title;
        String subtitle;
        if (changedFlags != 0 && paymentError != null) {
            title = paymentError.getTitle();
            subtitle = paymentError.getSubtitle();
            content = paymentError.getContent();
        } else {
            content = null;
            title = null;
            subtitle = null;
        }
        if (changedFlags != 0) {
            TextBindings.setTextIfChanged(this.imageView, content);
            TextBindings.setTextIfChanged(this.subtitleText, subtitle);
            TextBindings.setTextIfChanged(this.titleText, title);
        }
    }
}
