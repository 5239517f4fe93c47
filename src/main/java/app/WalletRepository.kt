package app

import kotlinx.coroutines.flow.Flow

/** The calls to the wallet service that the common view model's use cases make. */
interface WalletRepository {
    fun getWalletHealth(): Flow<Resource<WalletHealth>>

    /** Marks the wallet inactive; gives the message to show. */
    fun setWalletAsInactive(): Flow<Resource<String>>

    fun replenishCommunicationKeys(): Flow<Resource<Boolean>>

    /** The authorization id of the 3-D Secure transaction waiting for the user, empty when none waits. */
    fun getThreeDsPendingTransaction(): Flow<Resource<String>>

    fun getPendingActions(): Flow<Resource<PendingActionsResponse>>

    fun setP2pPendingAction(pending: Boolean): Flow<Resource<Unit>>

    fun isScaActive(): Flow<Resource<Boolean>>

    fun isFreezeScreenActive(): Flow<Resource<Boolean>>

    fun getEvamToken(): Flow<Resource<String>>

    fun setDefaultPaymentCard(cardId: String): Flow<Resource<Unit>>

    fun removePushTokens(tokens: List<String>): Flow<Resource<Unit>>

    fun reportMetric(type: MetricType): Flow<Resource<Unit>>

    fun requestRcaEmailCode(email: String): Flow<Resource<EmailOtpResponse>>

    fun validateRcaEmailCode(code: String, transactionUuid: String): Flow<Resource<Boolean>>

    fun sendPolicyEmail(email: String): Flow<Resource<ResendPolicyResponse>>

    fun getLanguageProfile(): Flow<Resource<String>>
}
