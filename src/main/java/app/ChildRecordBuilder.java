/*
 * Builder that hands the shared ChildRecord.INSTANCE to its TransactionRange superclass; the token
 * argument is ignored.
 */
package app;

import o.BuilderToken;
import o.TransactionRange;

public final class ChildRecordBuilder extends TransactionRange {
    ChildRecordBuilder(BuilderToken token) {
        super(ChildRecord.INSTANCE);
    }

    // Unused; always throws.
    private ChildRecordBuilder() {
        super(null);
        throw null;
    }
}
