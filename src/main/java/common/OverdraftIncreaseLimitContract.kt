package common

/** What the overdraft increase limit screen asks of its view model. */
interface OverdraftIncreaseLimitContract {
    fun sendInputData(maritalStatus: String, numberOfPeopleInYourSupportCoh: String, mobilePhone: String, fixedPhone: String, emailAddress: String, accountDepositAllocationState: Boolean, artinCurrencyDetRon: Int?, artinCardNumber: String?, education: String?, profession: String?, isPepBoolean: Boolean)

    fun checkShouldMoveToNextStep()

    fun getWalletCnp()
}
