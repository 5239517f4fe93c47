/*
 * Backs the provider connect screen. Each action builds a request from its arguments and runs a
 * use case, and each value the use case emits is passed to update with a matching setter on
 * ProviderConnectState. The two actions share no request data, so they can be called in either
 * order.
 */
package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.GetLocalizedUserNameHintUseCase
import domain.GetProviderByUriUseCase
import domain.LocalizedUserNameHintRequest
import domain.ProviderConnectActions
import domain.ProviderConnectState
import domain.ProviderUri
import domain.update
import javax.inject.Inject

class PagoProviderConnectViewModel
@Inject
constructor(
    private val getProviderByUriUseCase: GetProviderByUriUseCase,
    private val getLocalizedUserNameHintUseCase: GetLocalizedUserNameHintUseCase,
) : DataModelViewModel<ProviderConnectState>(),
    ProviderConnectActions {
    override fun getProviderLoginData(uri: String) {
        // The raw uri string is wrapped in ProviderUri before the lookup, and each emitted
        // provider goes to setProvider.
        getProviderByUriUseCase.execute(ProviderUri(uri)).collectInto(this) { provider ->
            update { setProvider(provider) }
        }
    }

    override fun getLocalizedUserNameHint(
        userName: String,
        locale: String,
    ) {
        // userName and locale travel together in one request, so every hint reflects both values.
        getLocalizedUserNameHintUseCase.execute(LocalizedUserNameHintRequest(userName, locale)).collectInto(this) { hint ->
            update { setLocalizedUserNameHint(hint) }
        }
    }
}
