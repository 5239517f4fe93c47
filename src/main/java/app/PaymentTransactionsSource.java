/*
 * View data source whose view data type is bound to PaymentTransactionsHolder or one of its
 * subclasses.
 */
package app;

public interface PaymentTransactionsSource<T extends PaymentTransactionsHolder> extends ViewDataSource<T> {
    /**
     * Takes a string argument and returns nothing, so any result has to reach the caller through
     * some other path.
     */
    void getPaymentTransactions(String value);
}
