package o;

/**
 * View data of the payment methods settings screen: whether unlock-and-pay is on, as the view
 * model last wrote it.
 */
public final class Poly1305KeyGen {
    private Boolean unlockAndPay;

    /** The view model base creates its data model through this constructor. */
    public Poly1305KeyGen() {
        this((byte) 0);
    }

    public Poly1305KeyGen(byte marker) {
        this.unlockAndPay = null;
    }

    public final void write(Boolean unlockAndPay) {
        this.unlockAndPay = unlockAndPay;
    }
}
