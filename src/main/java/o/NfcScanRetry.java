/*
 * Holds an optional CreditCardStep; the no-argument and byte constructors both chain down to a
 * null step.
 */
package o;

public final class NfcScanRetry {
    private final CreditCardStep creditCardStep;

    public NfcScanRetry() {
        this((byte) 0);
    }

    public NfcScanRetry(byte b) {
        this(null);
    }

    public NfcScanRetry(CreditCardStep step) {
        this.creditCardStep = step;
    }

    public final CreditCardStep getCreditCardStep() {
        return creditCardStep;
    }
}
