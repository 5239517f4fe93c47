package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.PollMultipleLoginStatusesParams
import common.ProviderLoginStatus
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import shared.BaseUseCase

/**
 * Polls the login status of the Pago providers that are still connecting and answers their statuses. Its data source
 * is not in the tree, so the dependency-injection component binds the implementation of [run]; [execute] binds the
 * params and [Poll] runs it for a view model. One poll runs at a time: [isActive] tells whether it is running and
 * [cancel] stops it.
 */
abstract class PollMultipleLoginStatusesUseCase : BaseUseCase<PollMultipleLoginStatusesParams, List<ProviderLoginStatus>, Nothing> {

    private var job: Job? = null

    /** Whether a poll is running. */
    fun isActive(): Boolean = job?.isActive == true

    /** Stops the poll that runs for [viewModel], if any. */
    fun cancel(viewModel: ViewModel) {
        job?.cancel()
        job = null
    }

    /** The poll for [params], ready to run. */
    fun execute(params: PollMultipleLoginStatusesParams): Poll = Poll(params)

    /** The poll for [params]; [asLiveData] runs it for a view model and hands the statuses to [onResult]. */
    inner class Poll(private val params: PollMultipleLoginStatusesParams) {
        fun asLiveData(viewModel: ViewModel, onResult: (List<ProviderLoginStatus>) -> Unit) {
            job?.cancel()
            job = viewModel.viewModelScope.launch {
                val result = try {
                    run(params)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    return@launch
                }
                onResult(result)
            }
        }
    }
}
