package domain

/** What the screen asks of the iban view model. */
interface IbanContract {
    fun getCurrencies()
    fun getLoginUrl(bankId: String, bankName: String, redirectUrl: String, locale: String)
}
