/*
 * A TransactionRange whose constructor always passes IdentityInteractor.INSTANCE to its
 * superclass, whatever readMetadata value it receives.
 */
package o;

public final class AccessibilityConstants extends TransactionRange {
    AccessibilityConstants(final readMetadata marker) {
        super(IdentityInteractor.INSTANCE);
    }
}
