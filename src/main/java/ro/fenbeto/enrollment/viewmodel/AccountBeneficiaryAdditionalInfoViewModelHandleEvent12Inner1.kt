/*
 * Reduces an AccountState by copying it with three fields taken from the held beneficiary
 * document: the instant-payment flag, the allowed charge-whom list and the beneficiary type, each
 * wrapped in a new Event.
 */
package ro.fenbeto.enrollment.viewmodel

import core.AccountState
import core.BeneficiaryDocument
import core.Event
import core.ListDefaults

internal class AccountBeneficiaryAdditionalInfoViewModelHandleEvent12Inner1(private val available: Event<BeneficiaryDocument>) : Function1<AccountState, AccountState> {

    override fun invoke(gown: AccountState): AccountState {
        // A null validation() result turns into false, so the instant-payment switch starts off.
        val validation = available.peekContent().validation()
        val allowInstantPayment = validation?.allowInstantPayment ?: false
        val instantPaymentSwitchSelected = Event(allowInstantPayment)

        val validation2 = available.peekContent().validation()
        // Without validation the list falls back to ListDefaults' empty list.
        val allowedChargeWhomState = validation2?.allowedChargeWhom ?: ListDefaults.instance.empty()
        val allowedChargeWhomSelected = Event(allowedChargeWhomState)

        // A null beneficiary type is stored as an empty string.
        val beneficiaryTypeSelected = Event(available.peekContent().beneficiaryType() ?: "")

        // copy() keeps every other AccountState field as it was.
        return gown.copy(
            instantPaymentAllowed = instantPaymentSwitchSelected,
            beneficiaryType = beneficiaryTypeSelected,
            allowedChargeWhom = allowedChargeWhomSelected
        )
    }
}
