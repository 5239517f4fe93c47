/*
 * Builds a state-update function that records the given text, paired with false, as an
 * InputFieldState event in one slot of AccountBeneficiaryAdditionalInfoState and returns the state
 * produced by write. It runs no comparison, and every other field argument is passed as null.
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.internal.Lambda
import shared.AccountBeneficiaryAdditionalInfoState
import shared.Event
import shared.InputFieldState

internal class AccountBeneficiaryAdditionalInfoViewModelOnCreateLambda9(
    private val text: String
) : Lambda<AccountBeneficiaryAdditionalInfoState>(1),
    (AccountBeneficiaryAdditionalInfoState) -> AccountBeneficiaryAdditionalInfoState {

    override fun invoke(state: AccountBeneficiaryAdditionalInfoState): AccountBeneficiaryAdditionalInfoState {
        val event = InputFieldState(text, false)
        return AccountBeneficiaryAdditionalInfoState.write(state, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, Event(event), null,
                null, null, null, null, null, null, null, null, null, 536608767)
    }
}
