package common

import ro.fenbeto.businessmodel.pago.request.LoginProviderForm

/** What the pago connect loading screen asks of its view model. */
interface PagoConnectLoadingActions {
    fun connectToProvider(loginProviderForm: LoginProviderForm)

    fun pollLoginToProvider(loginUuid: String)

    fun reconnectToProvider(loginProviderForm: LoginProviderForm)
}
