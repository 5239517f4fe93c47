/*
 * Lists the calls that the identity verification screen of strong customer authentication makes on
 * its view model. Every method returns Unit, so a call only starts work, and any result has to
 * reach the screen by some other path.
 */
package core

/** What the identity verification screen of strong customer authentication asks of its view model. */
interface ScaIdentityVerificationContract {
    fun getOnfidoStatusCheck()

    fun resetScaSelfieFailureCounter()

    fun getAndIncrementScaSelfieFailureCounter()

    /**
     * Takes the id of a request; getDocumentBiometricData takes one the same way.
     */
    fun getContactDetails(requestId: String)

    fun setScaState(scaState: ScaState)

    fun setClientNameForIdentityVerification()

    fun setClientNameForOnfidoValidation()

    fun getScaState()

    fun resetUserLanguageAfterReinstall()

    fun setScaWalletRegister()

    fun startOnfidoValidation()

    fun retryCheckVerificationStatus()

    fun getOnboardingStatusCheck()

    fun getDocumentBiometricData(requestId: String)

    fun setIsPinValidationAfterResurrectWallet(isCameFromResurrectWallet: Boolean)

    fun saveAuthenticationSetupFlow(authenticationSetupFlow: String)

    fun setUserMessageErrorOnboarding(userMessageOnboardingError: String)

    fun getMaxNumberOfSelfieRetries()
}
