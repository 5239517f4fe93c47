package domain

/** What the overdraft more information screen asks of its view model. */
interface OverdraftMoreInformationActions {
    fun sendInputData(
        name: String,
        surname: String,
        pep: String,
        mobile: String,
        email: Boolean,
        type: Int?,
        city: String?,
        street: String?,
        streetNbr: String?,
        accepted: Boolean
    )

    fun checkShouldMoveToNextStep()

    fun getWalletCnp()
}
