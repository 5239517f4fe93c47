package ro.fenbeto.pago.rca.viewmodel

import androidx.lifecycle.viewModelScope
import common.CheckIsInstallmentsActiveUseCase
import common.CheckPaymentAvailabilityUseCase
import common.DoRcaPaymentUseCase
import common.FetchInstallmentsPaymentUseCase
import common.GetEnrolledCardsUseCase
import common.PaymentAvailabilityParams
import common.PostRcaPaymentUseCase
import domain.Amount
import domain.ConfirmationState
import domain.FieldState
import domain.PaymentEvent
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import ro.fenbeto.commons.components.ComposeViewModel
import shared.CheckForNetworkUseCase

/**
 * The confirmation of an RCA insurance payment. Submitting the details locks mobile approve and starts the
 * confirm button's progress, then checks the funds of the paying card; [RcaPaymentConfirmationViewModelHandleEvent15_1]
 * confirms the payment when they cover the amount, or restores the form.
 */
class RcaPaymentConfirmationViewModel @Inject constructor(
    private val getEnrolledCardsUseCase: GetEnrolledCardsUseCase,
    private val checkPaymentAvailabilityUseCase: CheckPaymentAvailabilityUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val postRcaPaymentUseCase: PostRcaPaymentUseCase,
    private val fetchInstallmentsPaymentUseCase: FetchInstallmentsPaymentUseCase,
    private val doRcaPaymentUseCase: DoRcaPaymentUseCase,
    private val checkIsInstallmentsActiveUseCase: CheckIsInstallmentsActiveUseCase
) : ComposeViewModel<ConfirmationState, PaymentEvent.Event, PaymentEvent.Effect>() {

    override fun setInitialState(): ConfirmationState = ConfirmationState()

    /** Replaces the view state with the one that [reducer] makes of the current one. */
    fun setState(reducer: (ConfirmationState) -> ConfirmationState) {
        super.setState { reducer(this) }
    }

    override fun handleEvent(transformer: PaymentEvent.Event) {
        super.handleEvent(transformer)
        when (transformer) {
            is PaymentEvent.Submit.Details -> checkFunds(transformer)
            else -> {}
        }
    }

    /** Checks that the card of [event] (its instance uuid is the payment method) has the funds for the payment. */
    private fun checkFunds(event: PaymentEvent.Submit.Details) {
        setState(RcaPaymentConfirmationViewModelHandleEvent12)
        val startProgress: (ConfirmationState) -> ConfirmationState = {
            it.copy(confirmButtonState = FieldState(it.confirmButtonState.value, isProgress = true))
        }
        setState(startProgress)
        viewModelScope.launch {
            val available: FieldState<Amount> = try {
                FieldState(Amount(checkPaymentAvailabilityUseCase.run(PaymentAvailabilityParams(event.method)).value))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                FieldState(Amount(BigDecimal.ZERO), error = e)
            }
            RcaPaymentConfirmationViewModelHandleEvent15_1(this@RcaPaymentConfirmationViewModel, event).invoke(available)
        }
    }
}
