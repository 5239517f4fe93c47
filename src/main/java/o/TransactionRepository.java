/*
 * Declares access to Transaction records: a count as a Flow and as LiveData, a LiveData list,
 * per-token lookup, cursor refresh, filtering, categories and clearing.
 */
package o;

import app.Transaction;

import shared.TransactionFilter;

public interface TransactionRepository extends TransactionKeyModule<Transaction> {
    kotlinx.coroutines.flow.Flow<Integer> countFlow();

    androidx.lifecycle.LiveData<java.util.List<Transaction>> getTransactions();

    void refreshTransactions(String cursor);

    void applyFilter(String token, TransactionFilter transactionFilter);

    void clear();

    void setCategories(String categories, java.util.List<Category> cat);

    androidx.lifecycle.LiveData<Integer> getCount();

    androidx.lifecycle.LiveData<Transaction> getTransaction(String token);
}
