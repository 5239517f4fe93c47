/*
 * Adds two credit-card actions to the inherited contact-details screen logic: saving the contact
 * step and stopping the process. Each action writes its use case result into its own data model
 * field.
 */
package ro.fenbeto.credit_card.viewmodel

import domain.CheckForNetworkUseCase
import shared.ContactDetailsUseCase
import shared.CreditCardContactDetailsContract
import shared.InjectConstructor
import shared.ProvideUserStepUseCase
import shared.StopCreditCardProcessUseCase
import shared.StopProcessReason
import shared.UserStep
import shared.updateDataModel

class CreditCardContactDetailsViewModel @InjectConstructor constructor(
    initialUseCase: ContactDetailsUseCase,
    simpleUseCase: CheckForNetworkUseCase,
    private val provideUserStepUseCase: ProvideUserStepUseCase,
    private val stopCreditCardProcessUseCase: StopCreditCardProcessUseCase
): ContactDetailsViewModel(
    initialUseCase,
    simpleUseCase
), CreditCardContactDetailsContract {

    override fun saveCurrentStep() {
        provideUserStepUseCase(UserStep.CONTACT_DATA_STEP)
            .subscribe(this) {
                // The lambda sets only stepSaved, so a result from stopProcess stored in
                // processStopped is left untouched.
                updateDataModel { dataModel -> dataModel.stepSaved = it }
            }
    }

    override fun stopProcess() {
        stopCreditCardProcessUseCase(StopProcessReason.CONTACT_DATA_FAILURE)
            .subscribe(this) {
                // This follows the same pattern as saveCurrentStep, but the result goes to
                // processStopped instead of stepSaved.
                updateDataModel { dataModel -> dataModel.processStopped = it }
            }
    }
}
