/*
 * Reads transactions from the repository and maps the first one to a
 * TransactionAuthorizationModel. When its id matches the transaction stored in the session, the
 * stored notification ids are merged in; any missing piece yields the empty model.
 */
package domain

import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.businessmodel.biometrics.model.TransactionAuthorizationModel

class GetTransactionAuthorizationUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val session: SessionRepository,
    private val repository: TransactionRepository
) : BaseUseCase<LoadParams, TransactionAuthorizationModel>() {

    override fun buildSingle() = repository.read(source().result).map {
        val storedTransaction = session.getStoredTransaction()
        val gson = GsonProvider().provideGson()
        // Gson returns null for a null stored string, so transactionModel and both ids may be
        // null.
        val transactionModel = gson.fromJson(
            storedTransaction,
            TransactionAuthorizationModel::class.java
        )
        // When the first transaction is the stored one, attach the stored notification ids
        if (it.transactions.firstOrNull()?.transactionId == transactionModel?.transactionId) {
            // An empty list with nothing stored still matches here (null equals null), which the
            // inner elvis turns into the empty model.
            TransactionData.create(
                it.transactions.firstOrNull() ?: return@map TransactionAuthorizationModel.empty(),
                transactionModel?.notificationUuid,
                transactionModel?.pushNotifId
            )?.toDomainModel() ?: return@map TransactionAuthorizationModel.empty()
        } else {
            // With no match, no notification ids are attached.
            it.transactions.firstOrNull()?.toDomainModel()
                ?: TransactionAuthorizationModel.empty()
        }
    }
}
