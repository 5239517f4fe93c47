/*
 * Holds the latest results for the identity verification screen, one nullable property each; null
 * means that no value has come yet. Outside code can only read the properties, and each one
 * changes only through its own method, which overwrites the old value without checks.
 */
package core

import app.ContactDetails
import shared.OnboardingStatus

/** The data of the identity verification screen of strong customer authentication, each value absent until it came. */
class ScaIdentityVerificationView {
    /**
     * Being Boolean?, it has three states: null before any answer, then true or false.
     */
    var onfidoStatus: Boolean? = null
        private set
    /**
     * Null until setSelfieFailureCount runs, so a count of 0 is told apart from no count yet.
     */
    var selfieFailureCount: Int? = null
        private set
    var contactDetails: ContactDetails? = null
        private set
    var clientNameForIdentityVerification: String? = null
        private set
    var scaState: ScaState? = null
        private set
    var onfidoValidation: Boolean? = null
        private set
    var retryStatus: Boolean? = null
        private set
    var onboardingStatus: OnboardingStatus? = null
        private set
    var documentBiometricData: DocumentBiometricDataType? = null
        private set
    var maxNumberOfSelfieRetries: Int? = null
        private set

    /**
     * Whether a method's name starts with show or set, it only stores its value and tells no one.
     */
    fun showOnfidoStatus(value: Boolean) {
        onfidoStatus = value
    }

    fun setSelfieFailureCount(value: Int) {
        selfieFailureCount = value
    }

    fun showContactDetails(value: ContactDetails) {
        contactDetails = value
    }

    fun setClientNameForIdentityVerification(value: String) {
        clientNameForIdentityVerification = value
    }

    fun setScaState(value: ScaState) {
        scaState = value
    }

    fun showOnfidoValidation(value: Boolean) {
        onfidoValidation = value
    }

    fun setRetryStatus(value: Boolean) {
        retryStatus = value
    }

    fun showOnboardingStatus(value: OnboardingStatus) {
        onboardingStatus = value
    }

    fun showDocumentBiometricData(value: DocumentBiometricDataType) {
        documentBiometricData = value
    }

    fun setMaxNumberOfSelfieRetries(value: Int) {
        maxNumberOfSelfieRetries = value
    }
}
