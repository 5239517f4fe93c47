/*
 * Drives pay-bills onboarding. Two loaders collect use-case output and pass it to update with
 * setters on PayBillsOnboardingState. A third action sends a customer number to be saved.
 * getOnboardingData and getClientNumber take no arguments, so both can run as soon as the view
 * model exists.
 */
package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.GetOnboardingDataUseCase
import domain.GetScaStatusUseCase
import domain.PayBillsOnboardingActions
import domain.PayBillsOnboardingState
import domain.SaveCustomerNumberRequest
import domain.SaveRegisteredCustomerNumberUseCase
import domain.current
import domain.update
import javax.inject.Inject

class PayBillsOnboardingViewModel
@Inject
constructor(
    private val getOnboardingDataUseCase: GetOnboardingDataUseCase,
    private val getScaStatusUseCase: GetScaStatusUseCase,
    private val saveRegisteredCustomerNumberUseCase: SaveRegisteredCustomerNumberUseCase,
) : DataModelViewModel<PayBillsOnboardingState>(),
    PayBillsOnboardingActions {
    override fun getOnboardingData() {
        // This use case and the SCA status use case are collected directly, with no execute call
        // or request object.
        getOnboardingDataUseCase.collectInto(this) { minimum ->
            update { setOnboardingData(minimum) }
        }
    }

    override fun getClientNumber() {
        getScaStatusUseCase.collectInto(this) { provider ->
            update { setClientNumber(provider.get().cui ?: "") }
        }
    }

    override fun saveRegisteredCustomerNumber(customerNumber: String) {
        // The customer number is passed unchanged inside SaveCustomerNumberRequest.
        saveRegisteredCustomerNumberUseCase.execute(SaveCustomerNumberRequest(customerNumber)).collectInto(this) {
            current()
        }
    }
}
