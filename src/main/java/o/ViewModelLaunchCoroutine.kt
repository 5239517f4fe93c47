/*
 * Runs each flow collection of the offers page in its own child coroutine, so none waits on
 * another and all are cancelled with the scope.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts one coroutine per page observer in the given scope.
@Suppress("ClassOrdering")
internal fun CoroutineScope.ViewModelLaunchCoroutine(receiver: OffersPage) {
    val viewModel = receiver.viewModel
    launch {
        viewModel.state.collect(StateCollector(viewModel, receiver))
    }
    launch {
        viewModel.offers.collect(OffersCollector(viewModel, receiver))
    }
    launch {
        viewModel.loading.collect(LoadingCollector(viewModel, receiver))
    }
    launch {
        viewModel.errors.collect(ErrorCollector(viewModel, receiver))
    }
    // These two extension calls also get their own coroutines, so any suspension inside them does
    // not delay the collectors above.
    launch { receiver.StartDateIntroCollection() }
    launch { receiver.OtherPeriodLengthCoroutine() }
}
