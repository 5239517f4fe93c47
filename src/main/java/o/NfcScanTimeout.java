/*
 * Holds an optional IncreaseCreditCardLimitStep; both the no-argument and byte constructors leave
 * it null.
 */
package o;

public final class NfcScanTimeout {
    /**
     * The annotation names the field "creditCardStep", which is not the Java field name.
     */
    @DocumentProcessingUseCaseResult(name = "creditCardStep")
    private final IncreaseCreditCardLimitStep increaseCreditCardLimitStep;

    public NfcScanTimeout() {
        this((byte) 0);
    }

    public NfcScanTimeout(byte b) {
        this(null);
    }

    public NfcScanTimeout(IncreaseCreditCardLimitStep step) {
        this.increaseCreditCardLimitStep = step;
    }

    public final IncreaseCreditCardLimitStep getIncreaseCreditCardLimitStep() {
        return increaseCreditCardLimitStep;
    }
}
