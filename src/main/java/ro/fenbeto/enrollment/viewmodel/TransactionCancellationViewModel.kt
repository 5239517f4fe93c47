/*
 * Implements the cancellation handler on a view model that holds CancellationState. One method
 * runs the cancellation use case with the caller's error handler, the other runs the network
 * check, and each one passes its result through reduce into the state.
 */
package ro.fenbeto.enrollment.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.CancellationRequestBuilder
import common.CancellationState
import common.CheckForNetworkUseCase
import common.ErrorHandler
import common.Inject
import common.SendTransactionCancellationUseCase
import common.TransactionCancellationHandler
import common.reduce

class TransactionCancellationViewModel @Inject constructor(
    private val sendTransactionCancellationUseCase: SendTransactionCancellationUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) : DataModelViewModel<CancellationState>(),
    TransactionCancellationHandler {

    override fun sendTransactionCancellation(handler: ErrorHandler) {
        // Each result of the use case is written into the view state
        sendTransactionCancellationUseCase.execute(handler).sendTo(this) { builder: CancellationRequestBuilder ->
            reduce {
                updateCancellationResult(builder)
            }
        }
    }

    override fun checkNetworkConnectivity() {
        // Unlike the cancellation path, the network check is subscribed to directly without
        // execute, so no error handler takes part.
        checkForNetworkUseCase.sendTo(this) { isNetworkAvailable: Boolean ->
            reduce {
                updateNetworkAvailable(isNetworkAvailable)
            }
        }
    }
}
