/*
 * Adds overdraft limit-increase step handling to the contact-details view model, whose
 * ContactInfoUseCase and CheckForNetworkUseCase it passes on to the ContactDetailsViewModel base.
 * Both overrides take a step name from the caller, pair it with a fixed constant for the
 * contact-data stage, and write the use case's outcome into the data model. Saving sets stepSaved
 * and stopping sets processStopped.
 */
package ro.fenbeto.overdraft.viewmodel.contract

import common.FailureReason
import common.InjectConstructor
import common.OverdraftIncreaseLimitContactActions
import common.ProvideUserStepUseCase
import common.StopOverdraftIncreaseLimitProcessUseCase
import common.StopProcessParams
import common.UserStep
import common.UserStepParams
import common.updateDataModel
import domain.CheckForNetworkUseCase
import o.ContactInfoUseCase
import ro.fenbeto.credit_card.viewmodel.ContactDetailsViewModel

class OverdraftIncreaseLimitContactViewModel @InjectConstructor constructor(
    contactDetailsProvider: ContactInfoUseCase,
    navigate: CheckForNetworkUseCase,
    private val provideUserStepUseCaseOverdraft: ProvideUserStepUseCase,
    private val stopOverdraftIncreaseLimitProcessUseCase: StopOverdraftIncreaseLimitProcessUseCase,
) : ContactDetailsViewModel(contactDetailsProvider, navigate), OverdraftIncreaseLimitContactActions {

    override fun saveCurrentStep(stepName: String) {
        // The step category is always UserStep.CONTACT_DATA_STEP, whatever stepName the caller
        // passes.
        provideUserStepUseCaseOverdraft(UserStepParams(stepName, UserStep.CONTACT_DATA_STEP))
            .resolve(this) { saved ->
                updateDataModel(this) { model ->
                    model.stepSaved = saved
                }
            }
    }

    override fun stopProcess(stepName: String) {
        // Stopping from this view model always reports FailureReason.CONTACT_DATA_FAILURE together
        // with the caller's step name.
        stopOverdraftIncreaseLimitProcessUseCase(
            StopProcessParams(
                stepName,
                FailureReason.CONTACT_DATA_FAILURE
            )
        )
            .resolve(this) { stopped ->
                updateDataModel(this) { model -> model.processStopped = stopped }
            }
    }
}
