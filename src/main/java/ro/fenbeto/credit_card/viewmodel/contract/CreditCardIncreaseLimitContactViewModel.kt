/*
 * Records the contact-data step and stops the credit card limit increase process, building on
 * ContactDetailsViewModel. Each method builds a request from the given time, runs one injected use
 * case with launch bound to this view model, and passes the result to the view state through read.
 */
package ro.fenbeto.credit_card.viewmodel.contract

import domain.ContactDetailsContext
import domain.ContactDetailsContract
import domain.ContactDetailsModule
import domain.DialogType
import domain.Injectable
import domain.ScanningProgress
import domain.StopProcessRequest
import domain.StopProcessUseCase
import domain.UserStepRequest
import domain.UserStepUseCase
import domain.launch
import domain.read
import ro.fenbeto.credit_card.viewmodel.ContactDetailsViewModel

class CreditCardIncreaseLimitContactViewModel @Injectable constructor(
    module: ContactDetailsModule,
    context: ContactDetailsContext,
    private val provideUserStepUseCaseCreditCard: UserStepUseCase,
    private val stopCreditCardIncreaseLimitProcessUseCase: StopProcessUseCase
) : ContactDetailsViewModel(module, context), ContactDetailsContract {

    override fun saveCurrentStep(stepTime: String) {
        // The step is always CONTACT_DATA_STEP, so stepTime is the only value the caller supplies.
        val saveUserStepRequestCreditCard = UserStepRequest(stepTime, ScanningProgress.CONTACT_DATA_STEP)
        provideUserStepUseCaseCreditCard.read(saveUserStepRequestCreditCard).launch(this) { result ->
            // Store the outcome in the view state
            read { state -> state.write(result) }
        }
    }

    override fun stopProcess(submissionTime: String) {
        // The dialog type is always CONTACT_DATA_FAILURE, and submissionTime is passed on as
        // given.
        val request = StopProcessRequest(submissionTime, DialogType.CONTACT_DATA_FAILURE)
        // The result goes to state.stop rather than state.write, which keeps it apart from the
        // saved-step result.
        stopCreditCardIncreaseLimitProcessUseCase.read(request).launch(this) { result ->
            // Store the outcome in the view state
            read { state -> state.stop(result) }
        }
    }
}
