/*
 * Declares storage for IbanConfirmation values that can be cleared and observed, and declares
 * insert for that type.
 */
package o;

import kotlinx.coroutines.flow.Flow;

public interface TransactionHistoryDetails extends Repository<IbanConfirmation> {
    void clear();

    Flow<IbanConfirmation> observe();

    @Override // o.Repository
    void insert(IbanConfirmation ibanConfirmation);
}
