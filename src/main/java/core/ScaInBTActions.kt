package core

/** What the screens of strong customer authentication in the bank's app ask of their view model. */
interface ScaInBTActions {
    fun scaVerifyOtp(otp: String)

    fun setScaWalletRegister()

    fun setScaState(scaState: ScaState)

    fun resetUserLanguageAfterReinstall()

    fun saveRegisteredCustomerNumber(customerNumber: String)

    fun saveRegisteredClientName(clientName: String)

    fun checkForPagoPreviousSetup()

    fun checkIsPinSetupEnabled()

    fun getPinSetupFlagFromSettingsFeatureFlags()
}
