/*
 * Holds one card's payment scheme, card state, payment mode and enabled flag, using types from the
 * MatrixHCE library. All four are set in the constructor and are read back only through getters.
 */
package o;

import com.insidesecure.hce.MatrixHCECardState;
import com.insidesecure.hce.MatrixHCEPaymentMode;
import com.insidesecure.hce.MatrixHCEPaymentScheme;

public final class HceCardConfig {

    /**
     * Arguments are stored as given, with no null checks, so a getter returns null if null was
     * passed in.
     */
    public HceCardConfig(MatrixHCEPaymentScheme paymentScheme, MatrixHCECardState cardState, MatrixHCEPaymentMode paymentMode, boolean enabled) {
        this.paymentScheme = paymentScheme;
        this.cardState = cardState;
        this.paymentMode = paymentMode;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public MatrixHCECardState getCardState() {
        return cardState;
    }

    public MatrixHCEPaymentScheme getPaymentScheme() {
        return paymentScheme;
    }
    public MatrixHCEPaymentMode getPaymentMode() {
        return paymentMode;
    }

    private MatrixHCEPaymentScheme paymentScheme;
    private MatrixHCECardState cardState;
    private MatrixHCEPaymentMode paymentMode;
    private boolean enabled;
}
