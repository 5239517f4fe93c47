package domain

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Checks whether the credit card limit increase of a status id went through. Its data source is not in the tree, so
 * the dependency-injection component binds the implementation of [run]; [withParams] binds the key and [Run.execute]
 * runs it for a view model.
 */
interface CheckCreditCardIncreaseLimitStatusUseCase : BaseUseCase<StatusKey, Boolean, Nothing> {

    /** The check for [key], ready to run. */
    fun withParams(key: StatusKey): Run = Run(this, key)

    /** The check of [useCase] for [key]. */
    class Run(private val useCase: CheckCreditCardIncreaseLimitStatusUseCase, private val key: StatusKey) {
        /** Runs the check for [viewModel] and hands whether the increase went through to [onResult]. */
        fun execute(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, key, null, onResult)
    }
}
