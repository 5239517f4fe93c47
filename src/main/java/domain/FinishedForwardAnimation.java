/*
 * A TransactionRange whose range is always initialised with RangeDefaults.DEFAULT.
 */
package domain;

import o.BuilderAccess;
import o.TransactionRange;

public final class FinishedForwardAnimation extends TransactionRange {
    FinishedForwardAnimation(BuilderAccess source) {
        super(RangeDefaults.DEFAULT);
    }
}
