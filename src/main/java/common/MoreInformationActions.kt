package common

/** What the more information screen asks of its view model. */
interface MoreInformationActions {
    fun sendInputData(cnp: String, otpCode: String, firstName: String, lastName: String, idDocument: String, isMarketingAccepted: Boolean, branchId: Int?, realEstateCounty: String?, realEstateCity: String?, realAddress: String?, isTriggeredFromState: Boolean)

    fun checkShouldMoveToNextStep()

    fun getWalletCnp()
}
