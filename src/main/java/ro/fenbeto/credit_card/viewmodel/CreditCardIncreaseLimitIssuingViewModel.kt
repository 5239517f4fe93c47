/*
 * Checks the status of a credit-card limit increase for a given id and stores the outcome in
 * IssuingModel.
 */
package ro.fenbeto.credit_card.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CheckCreditCardIncreaseLimitStatusUseCase
import domain.IssuingActions
import domain.IssuingModel
import domain.StatusKey
import domain.runWithModel
import javax.inject.Inject

class CreditCardIncreaseLimitIssuingViewModel @Inject constructor(
    private val checkCreditCardIncreaseLimitStatusUseCase: CheckCreditCardIncreaseLimitStatusUseCase,
) : DataModelViewModel<IssuingModel>(),
    IssuingActions {

    override fun checkCreditCardIncreaseLimitStatus(statusId: String) {
        // The status id is wrapped in a StatusKey for the use case, and the callback's value
        // becomes isSuccessful in the model through runWithModel.
        checkCreditCardIncreaseLimitStatusUseCase.withParams(StatusKey(statusId)).execute(this) { isSuccessful ->
            runWithModel { model ->
                model.isSuccessful = isSuccessful
            }
        }
    }
}
