package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Saves the personal data that the customer entered in the credit card flow and tells whether they were saved. Its
 * data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [execute] binds the request and [Run.subscribe] runs it for a view model.
 */
interface SaveCreditCardPersonalDataUseCase : BaseUseCase<PersonalDataRequest, Boolean, Nothing> {

    /** The save of [request], ready to run. */
    fun execute(request: PersonalDataRequest): Run = Run(this, request)

    /** The save of [useCase] for [request]. */
    class Run(private val useCase: SaveCreditCardPersonalDataUseCase, private val request: PersonalDataRequest) {
        /** Runs the save for [viewModel] and hands whether the data were saved to [onResult]. */
        fun subscribe(viewModel: ViewModel, onResult: (Boolean) -> Unit) =
            useCase.launchFor(viewModel, request, null, onResult)
    }
}
