/*
 * Builder that starts from RangeMessage's shared default instance.
 */
package model;

import o.TransactionRange;

public final class RangeMessageBuilder extends TransactionRange {
    /**
     * The argument is never read.
     */
    RangeMessageBuilder(ValueKindSwitchMap objectRange) {
        super(RangeMessage.instance);
    }

    private RangeMessageBuilder() {
        super(null);
        throw null;
    }
}
