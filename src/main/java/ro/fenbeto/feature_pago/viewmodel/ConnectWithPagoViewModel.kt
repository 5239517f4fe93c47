/*
 * Sends the given username and password to the Pago import use case and passes each value it emits
 * to setConnected through readState, so the handler only starts the request.
 */
package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.ConnectWithPagoHandler
import domain.ConnectWithPagoState
import domain.ImportProviderFromPagoParams
import domain.ImportProviderFromPagoUseCase
import domain.Inject
import domain.readState

class ConnectWithPagoViewModel @Inject constructor(
    private val importProviderFromPagoUseCase: ImportProviderFromPagoUseCase,
) : DataModelViewModel<ConnectWithPagoState>(), ConnectWithPagoHandler {

    /**
     * Both credentials go into ImportProviderFromPagoParams as given, with no checks, so empty
     * strings are passed on too.
     */
    override fun loginWithPago(
        username: String,
        password: String,
    ) {
        importProviderFromPagoUseCase.read(ImportProviderFromPagoParams(username, password))
            .collectIn(this) {
                readState { setConnected(it) }
            }
    }
}
