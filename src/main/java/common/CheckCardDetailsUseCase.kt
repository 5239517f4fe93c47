package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Use case of SettingsBlockCardViewModel: loads the details of a card, which tell whether it can be unblocked. Its
 * data source is not in the tree, so the dependency-injection component binds the implementation of [run]; [read]
 * binds the params and [Run.observeIn] runs it for a view model.
 */
interface CheckCardDetailsUseCase : BaseUseCase<CheckCardDetailsParams, CardDetails, Nothing> {

    /** The check for [params], ready to run. */
    fun read(params: CheckCardDetailsParams): Run = Run(this, params)

    /** The check of [useCase] for [params]. */
    class Run(private val useCase: CheckCardDetailsUseCase, private val params: CheckCardDetailsParams) {
        /** Runs the check for [viewModel] and hands the details of the card to [onResult]. */
        fun observeIn(viewModel: ViewModel, onResult: (CardDetails) -> Unit) = useCase.launchFor(viewModel, params, null, onResult)
    }
}
