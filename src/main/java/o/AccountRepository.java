package o;

import app.Invoice;
import app.Settings;

import domain.AccountItem;
import common.Card;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface AccountRepository extends DataRepository<AccountItem>, BaseRepository {
    Flow<AccountItem> accountAt(int i);

    Flow<List<AccountItem>> getAccounts();

    void pay();

    /**
     * Cards for the given group names, emitted as Resource values.
     */
    kotlinx.coroutines.flow.Flow<Resource<Card>> getCards(java.util.List<String> groups);

    /**
     * Returns a flow of [Resource] containing the [Balance].
     */
    kotlinx.coroutines.flow.Flow<Resource<Balance>> getBalance();

    /**
     * Gets the payment with the given [paymentId].
     *
     * @param paymentId the payment ID
     * @return the payment
     */
    kotlinx.coroutines.flow.Flow<Resource<Payment>> getPayment(String paymentId);

    /**
     * Returns a flow of [Resource] containing a [Receipt].
     */
    kotlinx.coroutines.flow.Flow<Resource<Receipt>> getReceipt(String accountId, long txType, long cardId, String txDate);

    /**
     * Returns a flow of [Resource] containing a [Payment] for the given request.
     */
    kotlinx.coroutines.flow.Flow<Resource<Payment>> getPayment(PaymentRequest txId);

    /**
     * Returns a flow of [Resource] containing a [Receipt] for the given refund.
     */
    kotlinx.coroutines.flow.Flow<Resource<Receipt>> getReceipt(Refund c);

    /**
     * Triggers a manual refresh.
     */
    kotlinx.coroutines.flow.Flow<Resource<kotlin.Unit>> sync();

    /**
     * The statement is selected by a date passed as a string.
     */
    kotlinx.coroutines.flow.Flow<Resource<Statement>> getStatement(String date);

    kotlinx.coroutines.flow.Flow<Resource<Customer>> getCustomer(String accountId);

    /**
     * Emits Resource<Unit>, so only completion or failure is reported, not data.
     */
    kotlinx.coroutines.flow.Flow<Resource<kotlin.Unit>> apply(Filter f);

    kotlinx.coroutines.flow.Flow<Resource<java.util.List<Invoice>>> getInvoices();

    kotlinx.coroutines.flow.Flow<Resource<Settings>> getSettings(String accountId);

    kotlinx.coroutines.flow.Flow<Resource<Boolean>> isEnabled();
}
