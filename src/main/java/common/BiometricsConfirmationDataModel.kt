/*
 * Holds the latest result of each request of the biometric confirmation view model, one nullable
 * field per result. The fields are readable from outside but written only through their set
 * methods, and each setter just replaces the value, so a later call overwrites an earlier one. A
 * null field means its setter has not run yet, or was given null where it accepts one.
 */
package common

import com.insidesecure.hce.MatrixHCECard

/**
 * The data model of the biometric transaction confirmation screen: what its view model loaded or learned about the
 * transaction waiting for the user's authorization. Each setter keeps a result; the screen reads the fields.
 */
open class BiometricsConfirmationDataModel {
    var card: MatrixHCECard? = null
        private set
    var transaction: Any? = null
        private set
    var threeDsTransaction: Any? = null
        private set
    /**
     * Has three states: null until setTransactionConfirmed runs, then true or false; nonBtCard,
     * expired and serverTimeResetResult work the same way.
     */
    var confirmationResult: Boolean? = null
        private set
    var status: Any? = null
        private set
    /**
     * The model only stores the value passed to setCountDownTimer and calls nothing on it.
     */
    var timer: Any? = null
        private set
    var confirmationWalletState: Any? = null
        private set
    var rejectionWalletState: Any? = null
        private set
    var nonBtCard: Boolean? = null
        private set
    var expired: Boolean? = null
        private set
    var serverTimeResetResult: Boolean? = null
        private set
    var confirmationHtml: String? = null
        private set
    var retrievalReferenceNumber: String? = null
        private set
    var serverTimestamp: Long? = null
        private set

    /**
     * This is the only setter typed to the HCE card class; passing null clears card.
     */
    fun setCardDetails(cardView: MatrixHCECard?) {
        card = cardView
    }

    fun setTransactionDetails(transactionView: Any?) {
        transaction = transactionView
    }

    fun set3DsTransactionDetails(transactionView: Any?) {
        threeDsTransaction = transactionView
    }

    fun setTransactionConfirmed(isSuccess: Boolean) {
        confirmationResult = isSuccess
    }

    fun setTransactionStatus(status: Any?) {
        this.status = status
    }

    fun setCountDownTimer(disposable: Any?) {
        timer = disposable
    }

    fun setWalletStateForConfirmation(state: Any?) {
        confirmationWalletState = state
    }

    fun setWalletStateForRejection(state: Any?) {
        rejectionWalletState = state
    }

    fun setCardNonBt(isNonBt: Boolean) {
        nonBtCard = isNonBt
    }

    fun setTransactionAlreadyExpired(isExpired: Boolean) {
        expired = isExpired
    }

    fun setServerTimeReset(isSuccess: Boolean) {
        serverTimeResetResult = isSuccess
    }

    fun setTransactionConfirmationHtml(html: String) {
        confirmationHtml = html
    }

    fun setRrn(rrn: String) {
        retrievalReferenceNumber = rrn
    }

    fun setServerTime(timestamp: Long) {
        serverTimestamp = timestamp
    }
}
