package o;

public final class DefaultTransactionRange extends TransactionRange {
    DefaultTransactionRange(Compatibility compatibility) {
        // Every instance passes the same shared DefaultTransactionMessage.instance to the
        // superclass.
        super(DefaultTransactionMessage.instance);
    }
}
