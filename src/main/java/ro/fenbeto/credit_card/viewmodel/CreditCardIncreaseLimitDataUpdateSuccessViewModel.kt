/*
 * Fetches the current step and compares personal data for a card's limit increase, each through
 * its own use case, and puts both outcomes into this view model's CmsDetailsState model. Each
 * method wraps the card id in its own request type and collects the use case output on this view
 * model.
 */
package ro.fenbeto.credit_card.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CompareIdDataUseCase
import domain.CreditCardLimitUpdateContract
import domain.CmsDetailsState
import domain.ComparePersonalDataRequest
import domain.GetCurrentStepUseCase
import domain.InjectConstructor
import domain.ScanningStepRequest
import domain.read

class CreditCardIncreaseLimitDataUpdateSuccessViewModel @InjectConstructor constructor(
    private val creditCardIncreaseLimitGetCurrentStepUseCase: GetCurrentStepUseCase,
    private val creditCardIncreaseLimitCompareIdDataUseCase: CompareIdDataUseCase
) : DataModelViewModel<CmsDetailsState>(), CreditCardLimitUpdateContract {

    public override fun getCurrentStep(cardId: String) {
        creditCardIncreaseLimitGetCurrentStepUseCase.read(ScanningStepRequest(cardId)).collectOn(this) {
            read {
                // The value read from the step result goes to setCurrentStep.
                setCurrentStep(it)
            }
        }
    }

    public override fun comparePersonalData(cardId: String) {
        creditCardIncreaseLimitCompareIdDataUseCase.read(ComparePersonalDataRequest(cardId)).collectOn(this) {
            read {
                // Unlike getCurrentStep, the comparison result is passed straight to write rather
                // than to a named setter.
                write(it)
            }
        }
    }
}
