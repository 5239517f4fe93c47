/*
 * Lists the calls a screen can make on the SCA loading view model: status and flag checks, saving
 * the registered client name and customer number, and setting the SCA state, security level and
 * flow-origin flags. Only getKiddoUnder14HasCardEnrolled returns a value; every other call returns
 * Unit.
 */
package domain

/** What the screen asks of the sca loading view model. */
interface ScaLoadingContract {
    fun checkForPagoPreviousSetup()
    fun checkIsPinSetupEnabled()
    fun getAppFlags()
    fun getKiddoUnder14HasCardEnrolled(): Boolean
    fun getPinSetupSalt()
    fun getPinStatus()
    fun getScaStatus()
    fun isScaStartedFromBtPayKids()
    fun isScaStartedFromTriggerScaDashboard()
    fun resetUserLanguageAfterReinstall()
    fun saveRegisteredClientName(clientName: String)
    fun saveRegisteredCustomerNumber(customerNumber: String)
    fun setIsImportCardsRequired(value: Boolean)
    fun setIsScaFlowStartedFromBtPayKids(value: Boolean)
    fun setIsScaFlowStartedFromTriggerScaDashboard(value: Boolean)
    fun setScaProcessCompleted()
    fun setScaState(value: ScaState)
    fun setScaWalletRegister()
    fun setSecurityLevel(level: SecurityLevel, scaScreenEntry: IntroScreen, isAccEnrolled: Boolean)
}
