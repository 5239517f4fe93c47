package common

import com.telreno.network.error.ErrorException
import domain.SavingsTransaction
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Get the transactions of a savings account between two dates: a use case of the view models. The
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetTransactionsUseCase : BaseUseCase<TransactionsRequest, List<SavingsTransaction>, Nothing> {

    /** A failure of the use case; [shouldHandle] hands it to the view model's error state. */
    class Failure(val error: Throwable, private val viewModel: ComposeViewModel<*, *, *>) {
        fun shouldHandle(handle: Boolean) {
            if (handle) viewModel.setErrorState { error as? ErrorException ?: ErrorException(error.message) }
        }
    }

    /** Runs the use case for [params]; a failure goes to [onError], a result to [onResult]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: TransactionsRequest,
        onError: (Failure) -> Unit,
        onResult: (S, Resource<List<SavingsTransaction>>) -> S,
    ) = BaseUseCase.execute<List<SavingsTransaction>, S>(
        this, viewModel, params, { it.error == null }, { onError(Failure(it, viewModel)) }, false, null, null, onResult, 0
    )
}
