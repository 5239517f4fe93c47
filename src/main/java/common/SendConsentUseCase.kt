package common

import androidx.lifecycle.ViewModel
import domain.ConsentKey

/**
 * [domain.SendConsentUseCase] in the form that the overdraft screens call: [invoke] sets the consent named in the
 * params (its alias is the consent's id) and [Sending.execute] sends it for a view model.
 */
abstract class SendConsentUseCase : domain.SendConsentUseCase() {

    /** The sending of the consent named in [params], ready to run. */
    operator fun invoke(params: SendConsentParams): Sending = Sending(withParams(ConsentKey(params.alias)))

    /** The sending of a consent by [useCase], whose consent is set. */
    class Sending(private val useCase: domain.SendConsentUseCase) {
        /** Sends the consent while [viewModel] lives and hands the answer to [onSuccess]. */
        fun execute(viewModel: ViewModel, onSuccess: (Boolean) -> Unit) {
            useCase.execute(viewModel, onSuccess)
        }
    }
}
