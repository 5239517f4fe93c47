/*
 * Fixes a TransactionRange to a preset value: the two callable constructors ignore their argument
 * and pass RangeDefaults.DEFAULT or RangeValues.DEFAULT_VALUE to the superclass.
 */
package app;

import o.ConstructorMarker;
import o.RangeSource;
import o.TransactionRange;

public final class FixedTransactionRange extends TransactionRange {
    FixedTransactionRange(RangeSource source) {
        super(RangeDefaults.DEFAULT);
    }

    private FixedTransactionRange() {
        super(null);
        throw null;
    }

    FixedTransactionRange(ConstructorMarker marker) {
        super(RangeValues.DEFAULT_VALUE);
    }
}
