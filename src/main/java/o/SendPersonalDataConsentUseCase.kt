package o

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Use case of DataUpdateIntroViewModel: sends the user's consent to the update of the personal data
 * and answers whether the server took it. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] binds the params and
 * [Run.launch] runs it for a view model.
 */
interface SendPersonalDataConsentUseCase : BaseUseCase<PersonalDataConsentParams, Boolean, Nothing> {

    /** The sending of [params], ready to run. */
    fun execute(params: PersonalDataConsentParams): Run = Run(this, params)

    /** The sending of [params] by [useCase]. */
    class Run(private val useCase: SendPersonalDataConsentUseCase, private val params: PersonalDataConsentParams) {
        /** Sends the consent for [viewModel] and hands whether the server took it to [onResult]. */
        fun launch(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, params, null, onResult)
    }
}
