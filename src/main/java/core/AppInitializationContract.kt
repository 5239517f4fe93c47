/*
 * Lists the start-up steps as calls that return nothing, so each step's outcome has to come back
 * some other way than the call. Only preRegisterWallet and enrollCardThreeDs take arguments, and
 * the contract sets no order between the steps.
 */
package core

import com.insidesecure.hce.MatrixHCECard

/** The steps of the app's start-up that the splash screen asks of its view model. */
interface AppInitializationContract {
    fun initializeApplication()

    fun updateSchemesPushTokens()

    fun initializeWallet()

    fun preRegisterWallet(startPage: String)

    fun getApplicationData()

    fun checkBiometricsOnlineActivationCode()

    fun checkBiometricsOfflineActivationCode()

    fun getBiometricsCredentials()

    fun associateCredentials()

    fun reassociateCredentials()

    fun retrieveThreeDsEnrolledCards()

    fun enrollCardThreeDs(cards: List<MatrixHCECard>, position: Int)

    fun showNoDefaultP2pCardScreen()

    fun markCredentialsChangeAsDone()

    fun initializeFitnessService()

    fun reRegisterMdesAccount()

    fun initializeBiometricsForAuthentication()

    fun getSettingsFeatureFlags()

    fun getCardAnimations()
}
