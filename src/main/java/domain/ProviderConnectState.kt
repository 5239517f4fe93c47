package domain

import ro.fenbeto.feature_pago.model.ProviderModel

/** The data model of the Pago provider connect screen: the provider and the hint of its user name, null until known. */
class ProviderConnectState {
    private var provider: ProviderModel? = null
    private var localizedUserNameHint: String? = null

    fun getProvider(): ProviderModel? = provider

    fun setProvider(provider: ProviderModel) {
        this.provider = provider
    }

    fun getLocalizedUserNameHint(): String? = localizedUserNameHint

    fun setLocalizedUserNameHint(hint: String) {
        localizedUserNameHint = hint
    }
}
