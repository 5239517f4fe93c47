/*
 * Builds the next payment confirmation view state: the returned copy sets loading, replaces flags
 * and holds newly assembled payment details. Those details are copied field by field from the view
 * model's current state, except that the initial balance comes from the supplied balance and three
 * string fields come from PaymentDetails.read. currentPaymentDetails reads the view model state
 * again on each call.
 */
package ro.fenbeto.enrollment.viewmodel

import o.Async
import o.Balance
import o.PaymentDetails
import shared.PaymentConfirmationState as ViewState

internal class InitiatePaymentLambda (
    private val viewModel: PaymentConfirmationBetweenAccountsViewModel,
    private val balance: Async<Balance>,
) : (ViewState) -> ViewState {
    /**
     * The incoming state serves only as the base for copy, and every new value is read from the
     * view model.
     */
    override fun invoke(state: ViewState): ViewState {
        // Carries the current flags value over into a new Async with null and false as its other
        // arguments.
        val async1 = Async(viewModel.viewState.read().flags.value, null, false)
        val async2 = Async(true)

        // Every field is taken from a fresh read of the view model's current state
        val defStateV = PaymentDetails(
            fromIban = currentPaymentDetails().fromIban,
            toIban = currentPaymentDetails().toIban,
            amount = currentPaymentDetails().amount,
            currency = currentPaymentDetails().currency,
            reference = currentPaymentDetails().reference,
            clientReference = currentPaymentDetails().let {
                // A result that is not a String throws ClassCastException here.
                PaymentDetails.read(arrayOf<Any?>(it), 653413193, -653413189, System.identityHashCode(it)) as String
            },
            description = currentPaymentDetails().description,
            details1 = currentPaymentDetails().details1,
            hash = currentPaymentDetails().let {
                PaymentDetails.read(arrayOf<Any?>(it), -1912100165, 1912100168, System.identityHashCode(it)) as String
            },
            initialBalance = balance.value.amount.toString(),
            accounts = currentPaymentDetails().accounts,
            transfers = currentPaymentDetails().transfers,
            request = currentPaymentDetails().request,
            fees = currentPaymentDetails().fees,
            reconciliationId = currentPaymentDetails().let {
                PaymentDetails.read(arrayOf<Any?>(it), -360559422, 360559423, System.identityHashCode(it)) as String
            },
            finalBalance = currentPaymentDetails().finalBalance,
            reminders = currentPaymentDetails().reminders,
        )
        val defaultState = Async(defStateV)
        return state.copy(
            loading = async2,
            paymentDetails = defaultState,
            flags = async1,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun currentPaymentDetails(): PaymentDetails {
        val current = viewModel.viewState.read()
        // The cast to Async<PaymentDetails> is unchecked, so only the Async part is checked when
        // the cast runs, and a wrong element type fails later, where value is used.
        return (ViewState.dispatch(arrayOf<Any?>(current), 1883442669, -1883442669, System.identityHashCode(current)) as Async<PaymentDetails>).value
    }
}
