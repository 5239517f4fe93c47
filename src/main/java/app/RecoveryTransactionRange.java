/*
 * TransactionRange subclass whose package-private constructor always passes
 * RangeType.DEFAULT_INSTANCE to its superclass.
 */
package app;

import o.BuilderAccess;
import o.TransactionRange;

public final class RecoveryTransactionRange extends TransactionRange {
    RecoveryTransactionRange(BuilderAccess factory) {
        super(RangeType.DEFAULT_INSTANCE);
    }

    // Not meant to be called.
    private RecoveryTransactionRange() {
        super(null);
        throw new NullPointerException();
    }
}
