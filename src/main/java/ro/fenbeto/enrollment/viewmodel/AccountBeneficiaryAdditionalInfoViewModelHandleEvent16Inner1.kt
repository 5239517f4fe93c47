/*
 * Reduces an AccountState by copying it with the instant-payment flag, allowed charge-whom list
 * and beneficiary type read from the held document, each set as a new Event.
 */
package ro.fenbeto.enrollment.viewmodel

import core.AccountState
import core.BeneficiaryDocument
import core.Event
import core.ListDefaults

internal class AccountBeneficiaryAdditionalInfoViewModelHandleEvent16Inner1(private val available: Event<BeneficiaryDocument>) : Function1<AccountState, AccountState> {
    override fun invoke(gown: AccountState): AccountState {
        // If validation() returns null, instant payment is marked as not allowed.
        val validation = available.peekContent().validation()
        val allowInstantPayment = validation?.allowInstantPayment ?: false
        val instantPaymentSwitchSelected = Event(allowInstantPayment)

        val validation2 = available.peekContent().validation()
        // A missing validation gives the empty list from ListDefaults.
        val allowedChargeWhomState = validation2?.allowedChargeWhom ?: ListDefaults.instance.empty()
        val allowedChargeWhomSelected = Event(allowedChargeWhomState)

        // A null beneficiary type becomes an empty string.
        val beneficiaryTypeSelected = Event(available.peekContent().beneficiaryType() ?: "")

        // All fields not named here carry over unchanged.
        return gown.copy(
            instantPaymentAllowed = instantPaymentSwitchSelected,
            beneficiaryType = beneficiaryTypeSelected,
            allowedChargeWhom = allowedChargeWhomSelected
        )
    }
}
