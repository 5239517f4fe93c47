package o

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Use case of ConfirmEnteredDataViewModel: sends the personal data that the user entered and answers
 * whether the server took it. Its data source is not in the tree, so the dependency-injection component
 * binds the implementation of [run]; [execute] binds the data and [Run.launch] runs it for a view model.
 */
interface SendPersonalDataUseCase : BaseUseCase<PersonalData, Boolean, Nothing> {

    /** The sending of [personalData], ready to run. */
    fun execute(personalData: PersonalData): Run = Run(this, personalData)

    /** The sending of [personalData] by [useCase]. */
    class Run(private val useCase: SendPersonalDataUseCase, private val personalData: PersonalData) {
        /** Sends the data for [viewModel] and hands whether the server took it to [onResult]. */
        fun launch(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, personalData, null, onResult)
    }
}
