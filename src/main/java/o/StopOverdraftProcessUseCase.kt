package o

import androidx.lifecycle.ViewModel
import common.OverdraftStopReason
import shared.BaseUseCase
import shared.launchFor

/**
 * Stops the overdraft process for a reason. Its data source is not in the tree, so the dependency-injection component
 * binds the implementation of [run]; [read] binds the reason and [Run] runs it for a view model.
 */
interface StopOverdraftProcessUseCase : BaseUseCase<OverdraftStopReason, Boolean, Nothing> {

    /** The stopping for [reason], ready to run. */
    fun read(reason: OverdraftStopReason): Run = Run(this, reason)

    /** The stopping for [reason] by [useCase]. */
    class Run(private val useCase: StopOverdraftProcessUseCase, private val reason: OverdraftStopReason) {
        /** Runs the stopping for [viewModel] and hands whether the process was stopped to [onResult]. */
        fun observe(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, reason, null, onResult)
    }
}
