package core

import app.ContactDetails
import shared.OnboardingStatus

/** The data of the identity verification screen of strong customer authentication, each value absent until it came. */
class ScaIdentityVerificationView {
    var ixsafenStatus: Boolean? = null
        private set
    var selfieFailureCount: Int? = null
        private set
    var contactDetails: ContactDetails? = null
        private set
    var clientNameForIdentityVerification: String? = null
        private set
    var scaState: ScaState? = null
        private set
    var ixsafenValidation: Boolean? = null
        private set
    var retryStatus: Boolean? = null
        private set
    var onboardingStatus: OnboardingStatus? = null
        private set
    var documentBiometricData: DocumentBiometricDataType? = null
        private set
    var maxNumberOfSelfieRetries: Int? = null
        private set

    fun showIxsafenStatus(value: Boolean) {
        ixsafenStatus = value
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

    fun showIxsafenValidation(value: Boolean) {
        ixsafenValidation = value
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
