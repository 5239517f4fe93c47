/*
 * Drives the provider connection loading screen by turning each of its three actions into a use
 * case run. Each action wraps its input in a params object and starts the use case, passing this
 * view model to process. The result handed back is written into the data model through a matching
 * setter inside a uiState block. The actions share no state beyond the data model, and the code
 * sets no order between them.
 */
package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.ConnectToProviderParams
import common.ConnectToProviderUseCase
import common.PagoConnectLoadingActions
import common.PagoConnectLoadingDataModel
import common.PollLoginToProviderParams
import common.PollLoginToProviderUseCase
import common.RetryConnectToProviderParams
import common.RetryConnectToProviderUseCase
import common.uiState
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.businessmodel.pago.request.LoginProviderForm

class PagoConnectLoadingViewModel
@CapturePresenterstartLivenessProcessing2 constructor(
    private val connectToProviderUseCase: ConnectToProviderUseCase,
    private val pollLoginToProviderUseCase: PollLoginToProviderUseCase,
    private val retryConnectToProviderUseCase: RetryConnectToProviderUseCase
) : DataModelViewModel<PagoConnectLoadingDataModel>(), PagoConnectLoadingActions {

    override fun connectToProvider(loginProviderForm: LoginProviderForm) {
        connectToProviderUseCase.withParams(ConnectToProviderParams(loginProviderForm)).process(this) {
            uiState {
                setConnectToProviderResult(it)
            }
        }
    }

    override fun pollLoginToProvider(loginUuid: String) {
        pollLoginToProviderUseCase.withParams(PollLoginToProviderParams(loginUuid)).process(this) {
            uiState {
                setPollLoginToProviderResult(it)
            }
        }
    }

    override fun reconnectToProvider(loginProviderForm: LoginProviderForm) {
        // Only the form's loginUuid goes into the retry params; the rest of the form is not passed
        // on.
        retryConnectToProviderUseCase.withParams(RetryConnectToProviderParams(loginProviderForm.loginUuid)).process(this) {
            uiState {
                setRetryConnectToProviderResult(it)
            }
        }
    }
}
