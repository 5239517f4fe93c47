package domain

/** What the Pago provider connect screen asks of its view model. */
interface ProviderConnectActions {
    fun getProviderLoginData(uri: String)
    fun getLocalizedUserNameHint(userName: String, locale: String)
}
