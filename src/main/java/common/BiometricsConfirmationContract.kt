/*
 * Declares the calls the biometric confirmation screen makes on its view model: loading the card,
 * transaction, 3DS and status details, confirming or rejecting, checking expiry and the card type,
 * and clearing notifications. The interface holds no state and fixes no call order.
 */
package common

/** What the biometric transaction confirmation screen asks of its view model. */
interface BiometricsConfirmationContract {
    fun getCardDetails(cardId: String)

    fun getTransactionDetails(transactionAuthorizationId: String?)

    /**
     * The overload below takes only the transaction id; this one also passes the transaction and
     * device data.
     */
    fun confirmTransaction(isCompuSet: Boolean, transactionId: String?, txmData: TxmData, deviceData: DeviceData)

    fun confirmTransaction(isCompuSet: Boolean, transactionId: String)

    fun clearThreeDsPendingTransaction(transactionId: String)

    fun getTransactionStatus(transactionId: String)

    fun get3DsTransactionDetails(transactionId: String)

    fun registerCountDownExpirationTimer(txnExpTimestampMilis: Long, currentTimeMilis: Long)

    fun confirmIfWalletIsNotInactive()

    fun rejectIfWalletIsNotInactive()

    fun markNotificationAsRead(transactionAuthorizationId: String)

    fun checkIfCardIsNonBt(cardId: String)

    fun checkIfTransactionAlreadyExpired(txnExpTimestamp: Long, currentTimestamp: Long)

    fun resetServerTime()

    fun getTransactionConfirmationHtml(transactionId: String)

    fun dismissPushNotification(pushNotificationId: String)

    fun resetDisplayedTransactionAuthorizationId()
}
