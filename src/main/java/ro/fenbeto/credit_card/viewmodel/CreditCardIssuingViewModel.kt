/*
 * Requests the card status with a default StatusRequest, forwards only the status field to the
 * view, and then calls destroy on the result object.
 */
package ro.fenbeto.credit_card.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.CreditCardStatusUseCase
import common.OnboardingPresenter
import common.OnboardingStatusContract
import common.StatusRequest
import common.withView
import javax.inject.Inject

/**
 * View Model scoped to the Credit Card Issuing screens.
 */
class CreditCardIssuingViewModel @Inject constructor(
    private val checkCreditCardStatusUseCase: CreditCardStatusUseCase
) : DataModelViewModel<OnboardingPresenter>(),
    OnboardingStatusContract {

    /**
     * Method used to check Card status
     */
    override fun checkCreditCardStatus() {
        checkCreditCardStatusUseCase.execute(StatusRequest())
            .subscribe(this) { statusResult ->
                withView {
                    provideStatusResult(statusResult.status)
                    // This runs after provideStatusResult has read status. Moving it earlier would
                    // read status from an already destroyed result.
                    statusResult.destroy()
                }
            }
    }
}
