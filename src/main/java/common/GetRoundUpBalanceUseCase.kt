package common

import androidx.lifecycle.ViewModel
import o.RoundupBalance
import shared.BaseUseCase
import shared.launchFor

/**
 * Loads the round-up balance of the card or account that the request names. The screens build the request each in
 * their own form, so the params are the request as the screen built it. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [build] / [read] bind the request and [Run] runs
 * it for a view model.
 */
interface GetRoundUpBalanceUseCase : BaseUseCase<Any, RoundupBalance, Nothing> {

    /** The loading for [request], ready to run. */
    fun build(request: Any): Run = Run(this, request)

    /** The loading for [request], ready to run. */
    fun read(request: Any): Run = Run(this, request)

    /** The loading by [useCase] for [request]; it runs for a view model and hands the balance to [onResult]. */
    class Run(private val useCase: GetRoundUpBalanceUseCase, private val request: Any) {
        fun subscribe(viewModel: ViewModel, onResult: (RoundupBalance) -> Unit) =
            useCase.launchFor(viewModel, request, null, onResult)

        fun data(viewModel: ViewModel, onResult: (RoundupBalance) -> Unit) = subscribe(viewModel, onResult)
    }
}
