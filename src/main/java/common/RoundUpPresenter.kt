package common

/**
 * The actions of the round up screen, which its view model carries out (the same actions as
 * [o.SkeinHMacKeyGenerator_512_384], whose default `read()` clashes with the data-model view model's own `read()`).
 */
interface RoundUpPresenter {
    fun getRoundUpDetails(accountId: String)

    fun saveRoundUpMultiplier(accountId: String, multiplier: RoundUpMultiplier)

    fun disableRoundUp(accountId: String)

    fun enableRoundUp(accountId: String)

    fun getCardsForIban(accountId: String)

    fun checkForInternetConnection(operation: RoundUpOperation)

    fun checkHasRoundupAttachedActiveCards(idEnventPrincipala: String)

    fun getRoundUpTermsAndConditions()

    fun getRoundUpInterestRate(accountId: String)
}
