/*
 * Declares transaction operations: a flag for showing all transactions, plus calls keyed by an id
 * that fetch recent or payment transactions and reset or dismiss transaction limits.
 */
package o;

public interface nativeExecuteRaw extends moveToSydeVioOrPermissions<nativeExecuteForLastInsertedRowId> {

   boolean getAllTransactions();

   void dismissTrxLimits(String id);

   void getMostRecentTransactions(String id);

   void setAllTransactions(boolean allTransactions);

   void resetTrxLimits(String id);

   void getPaymentTransactions(String id);
}
