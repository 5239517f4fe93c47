package o

import com.insidesecure.hce.MatrixHCECard

/**
 * Data model of the biometrics enrollment that [ro.fenbeto.commons.service.viewmodel.BiometricsEnrollmentViewModel]
 * runs step by step. It holds the result of the step that finished last; each `on…` call clears the results of the
 * earlier steps, so an observer acts on every result once.
 */
class BiometricsEnrollmentView {

    /** The card to enroll, once it was loaded (null when the wallet holds no such card). */
    var matrixHceCard: MatrixHCECard? = null
        private set

    /** Whether biometric credentials are already available on the device. */
    var credentialsAvailable: Boolean? = null
        private set

    /** Whether the online activation code is available. */
    var onlineActivationCodeReceived: Boolean? = null
        private set

    /** Whether the offline activation code is available. */
    var offlineActivationCodeReceived: Boolean? = null
        private set

    /** Whether the credentials were created. */
    var credentialsCreated: Boolean? = null
        private set

    /** Whether the credentials were associated with the client. */
    var credentialsAssociated: Boolean? = null
        private set

    /** The outcome of the 3-D Secure enrollment of the card. */
    var enrollmentResult: Enroll3DSecureResult? = null
        private set

    /** Whether the card of a kid under 14 is in status 39. */
    var kidUnder14CardStatus39: Boolean? = null
        private set

    fun onGetMatrixHceCardSuccess(card: MatrixHCECard?) {
        clear()
        matrixHceCard = card
    }

    fun onCredentialsAvailabilityChecked(isAvailable: Boolean) {
        clear()
        credentialsAvailable = isAvailable
    }

    fun onOnlineActivationCodeResult(wasRequested: Boolean) {
        clear()
        onlineActivationCodeReceived = wasRequested
    }

    fun onOfflineActivationCodeResult(wasRequested: Boolean) {
        clear()
        offlineActivationCodeReceived = wasRequested
    }

    fun onCreateCredentialsResult(alreadyCreated: Boolean) {
        clear()
        credentialsCreated = alreadyCreated
    }

    fun onAssociateCredentialsResult(alreadyAssociated: Boolean) {
        clear()
        credentialsAssociated = alreadyAssociated
    }

    fun onEnrollCardIn3DSecureSuccess(result: Enroll3DSecureResult) {
        clear()
        enrollmentResult = result
    }

    fun onIsKidUnder14CardStatusResult(isKidUnder14: Boolean) {
        clear()
        kidUnder14CardStatus39 = isKidUnder14
    }

    /** The results above in the form of calls, as the enrolment service reads them. */
    fun matrixHceCard(): MatrixHCECard? = matrixHceCard

    fun credentialsAvailable(): Boolean? = credentialsAvailable

    fun onlineActivationCodeReceived(): Boolean? = onlineActivationCodeReceived

    fun offlineActivationCode(): Boolean? = offlineActivationCodeReceived

    fun credentialsCreated(): Boolean? = credentialsCreated

    fun credentialsAssociated(): Boolean? = credentialsAssociated

    fun kidUnder14CardStatus39(): Boolean? = kidUnder14CardStatus39

    private fun clear() {
        matrixHceCard = null
        credentialsAvailable = null
        onlineActivationCodeReceived = null
        offlineActivationCodeReceived = null
        credentialsCreated = null
        credentialsAssociated = null
        enrollmentResult = null
        kidUnder14CardStatus39 = null
    }

    companion object {
        /**
         * Call route of the obfuscated build (the enrolment service reads the enrolment result through it): the target
         * method is named only by these keys, whose table is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
