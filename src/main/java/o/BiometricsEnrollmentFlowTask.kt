package o

import com.insidesecure.hce.MatrixHCECard

/**
 * The steps of the biometrics enrollment of a card that the enrollment service asks its view model for, one at a
 * time. Named FlowTask where the view model implements it: a typealias, since o/FlowTask.kt already takes the JVM
 * class name o.FlowTask for its file facade.
 */
interface BiometricsEnrollmentFlowTask {
    fun checkCredentialsAvailable()

    fun getOnlineActivationCode()

    fun getOfflineActivationCode()

    fun createCredentials()

    fun associateCredentials()

    fun getMatrixHceCard(cardNumber: String)

    fun enrollCardInThreeDs(card: MatrixHCECard)

    fun getIsKidUnder14CardStatus39()
}

typealias FlowTask = BiometricsEnrollmentFlowTask
