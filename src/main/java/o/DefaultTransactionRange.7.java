package o;

public final class DefaultTransactionRange extends TransactionRange {
    DefaultTransactionRange(invokelambda1lambda0 factory) {
        // Every instance passes the shared onAnimationRepeat.instance to the superclass.
        super(onAnimationRepeat.instance);
    }

    // Not meant to be called; always throws.
    private DefaultTransactionRange() {
        super(null);
        throw null;
    }
}
