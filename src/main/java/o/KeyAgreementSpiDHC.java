/*
 * Data-binding base of an NFC payment error screen: it holds six views of its layout in public
 * final fields, plus the error model that setPaymentError receives for a subclass to bind.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import ro.fenbeto.businessmodel.payment.NfcPaymentErrorModel;

public abstract class KeyAgreementSpiDHC extends BaseDataBinding {
    public final ImageView btImage;
    public final Button confirmBtn;
    public final TextView imageView;
    public final RelativeLayout confirmButton;
    public final TextView subtitleText;
    public final TextView titleText;
    protected NfcPaymentErrorModel paymentError;

    /**
     * Passes 0 as the third base-constructor argument, as the bill payment binding does, and
     * stores each view exactly as given.
     */
    protected KeyAgreementSpiDHC(Object bindingComponent, View root, ImageView btImage, Button confirmBtn, TextView imageView, RelativeLayout confirmButton, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.btImage = btImage;
        this.confirmBtn = confirmBtn;
        this.imageView = imageView;
        this.confirmButton = confirmButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setPaymentError(NfcPaymentErrorModel paymentError);
}
