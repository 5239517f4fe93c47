/*
 * Builds a TransactionRange fixed to HapticFeedback.DEFAULT; the token argument only selects this
 * usable constructor.
 */
package o;

import domain.ConstructorToken;

public final class FailureReason extends TransactionRange {
    private FailureReason() {
        super(null);
        throw null;
    }

    FailureReason(ConstructorToken token) {
        super(HapticFeedback.DEFAULT);
    }
}
