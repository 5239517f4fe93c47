/*
 * Checks the status of a card's limit-increase offer through a use case and records the result as
 * eligibility in this view model's NeoSignState model.
 */
package ro.fenbeto.credit_card.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CheckOfferStatusUseCase
import domain.CreditCardLimitOfferContract
import domain.InjectConstructor
import domain.NeoSignState
import domain.OfferStatusRequest
import domain.read

class CreditCardIncreaseLimitDataProcessingViewModel @InjectConstructor constructor(
    private val checkCreditCardIncreaseLimitOfferStatusUseCase: CheckOfferStatusUseCase
) : DataModelViewModel<NeoSignState>(), CreditCardLimitOfferContract {

    public override fun getStatus(exposedHeaders: String, cardId: String) {
        // The error handler keeps its default; only the result updates the model.
        checkCreditCardIncreaseLimitOfferStatusUseCase.read(OfferStatusRequest(cardId)).collectOn(this) {
            read {
                setEligible(it)
            }
        }
    }
}
