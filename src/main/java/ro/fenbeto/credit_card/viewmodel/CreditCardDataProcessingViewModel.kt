/*
 * Asks whether a credit card offer is still active and stores the answer in offerActive on the
 * data model, where the screen can read it through the contract.
 */
package ro.fenbeto.credit_card.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import shared.CheckCreditCardOfferStatusUseCase
import shared.CreditCardDataProcessingContract
import shared.CreditCardDataProcessingDataModel
import shared.CreditCardOfferStatusParams
import shared.InjectConstructor
import shared.updateDataModel

class CreditCardDataProcessingViewModel @InjectConstructor constructor(
    private val checkCreditCardOfferStatusUseCase: CheckCreditCardOfferStatusUseCase
) : DataModelViewModel<CreditCardDataProcessingDataModel>(), CreditCardDataProcessingContract {

    override fun getStatus(referenceNumber: String, fiscalCode: String) {
        checkCreditCardOfferStatusUseCase(CreditCardOfferStatusParams(referenceNumber)).subscribe(this) {
            // Each result replaces offerActive, so a later call overrides an earlier answer.
            updateDataModel { dataModel -> dataModel.offerActive = it }
        }
    }

}
