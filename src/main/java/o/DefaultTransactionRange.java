package o;

import java.util.Objects;

public final class DefaultTransactionRange extends TransactionRange {
    /**
     * The holder argument is ignored. Every instance is built on SocModel.INSTANCE.
     */
    DefaultTransactionRange(SignalHolder holder) {
        super(SocModel.INSTANCE);
    }

    private DefaultTransactionRange() {
        // Always fails with a NullPointerException before the superclass constructor runs
        super((SocModel)Objects.requireNonNull(null));
    }
}
