/*
 * Builder over VerificationMessage.INSTANCE; its package-visible constructor ignores the marker it
 * receives.
 */
package o;

public final class VerificationMessageBuilder extends TransactionRange {
    private VerificationMessageBuilder() {
        super(VerificationMessage.INSTANCE);
    }

    VerificationMessageBuilder(BuilderMarker marker) {
        this();
    }
}
