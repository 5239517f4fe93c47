package o;

public final class PaymentModeBuilder extends TransactionRange {
    PaymentModeBuilder(ConstructorMarker marker) {
        super(MatrixHCEPaymentMode.instance);
    }

    /* Not meant to be called: always fails with a NullPointerException. */
    private PaymentModeBuilder() {
        this(java.util.Objects.requireNonNull(null));
    }
}
