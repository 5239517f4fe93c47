/*
 * Builder for TargetMessage that starts from its shared default instance; the byte argument is
 * ignored.
 */
package app;

import o.TransactionRange;

public final class TargetMessageBuilder extends TransactionRange {
    TargetMessageBuilder(byte b) {
        super(TargetMessage.INSTANCE);
    }

    // Not usable; always fails.
    private TargetMessageBuilder() {
        super(null);
        throw null;
    }
}
