/*
 * Extends the credit card contact details view model with two calls that report to the overdraft
 * process. saveCurrentStep records the contact data step, and stopProcess ends the process with
 * the contact data failure reason. Both observe a Boolean and forward it to the view. Imports are
 * aliased, so ContactDetailsView here means ContactDetailsModel and ErrorHandler means
 * CheckForNetworkUseCase.
 */
package ro.fenbeto.overdraft.viewmodel

import o.ContactInfoUseCase as ContactDetailsModelConverter
import o.ContactDetailsModel as ContactDetailsView
import domain.CheckForNetworkUseCase as ErrorHandler
import common.InjectConstructor
import common.OverdraftContactDetailsContract
import common.OverdraftStep
import common.OverdraftStopReason
import common.SendOverdraftStepUseCase
import common.StopOverdraftProcessUseCase
import common.ViewStateUpdater

import ro.fenbeto.credit_card.viewmodel.ContactDetailsViewModel

/**
 * modelConverter and errorHandler go only to the base class, while the two overdraft use cases are
 * kept here.
 */
class OverdraftContactDetailsViewModel @InjectConstructor constructor(
    modelConverter: ContactDetailsModelConverter,
    errorHandler: ErrorHandler,
    private val sendOverdraftStepUseCase: SendOverdraftStepUseCase,
    private val stopOverdraftProcessUseCase: StopOverdraftProcessUseCase
) : ContactDetailsViewModel(
    modelConverter,
    errorHandler
), OverdraftContactDetailsContract {

    override fun saveCurrentStep() {
        sendOverdraftStepUseCase.read(OverdraftStep.CONTACT_DATA_STEP)
            .observe(this) { result: Boolean ->
                ViewStateUpdater.read(this) { loadingState: ContactDetailsView ->
                    loadingState.write(result)
                }
            }
    }

    /**
     * The result goes to onProcessStopped, while saveCurrentStep uses write, so the view receives
     * the two outcomes separately.
     */
    override fun stopProcess() {
        stopOverdraftProcessUseCase.read(OverdraftStopReason.CONTACT_DATA_FAILURE)
            .observe(this) { result: Boolean ->
                ViewStateUpdater.read(this) { loadingState: ContactDetailsView ->
                    loadingState.onProcessStopped(result)
                }
            }
    }
}
