/*
 * TransactionRange bound to DefaultSchema's shared default instance; DefaultSchema.dispatch code 5
 * returns one.
 */
package domain;

import o.TransactionRange;

public final class TransactionRangeImpl extends TransactionRange {
    TransactionRangeImpl() {
        super(DefaultSchema.DEFAULT_INSTANCE);
    }
}
