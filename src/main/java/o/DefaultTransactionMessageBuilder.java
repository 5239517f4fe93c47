package o;

public final class DefaultTransactionMessageBuilder extends TransactionRange {
    DefaultTransactionMessageBuilder(Compatibility compatibility) {
        // Every instance passes the same shared DefaultTransactionMessage.instance to the
        // superclass.
        super(DefaultTransactionMessage.instance);
    }
}
