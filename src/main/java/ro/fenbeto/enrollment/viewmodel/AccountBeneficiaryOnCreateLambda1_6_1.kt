/*
 * Reducer that replaces trxProcessText with an InputFieldState built from the captured string,
 * with the flag false; every other field is copied unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountBeneficiaryAdditionalInfoState
import domain.InputFieldState
import domain.StateValue

internal class AccountBeneficiaryOnCreateLambda1_6_1(
    private val value: String,
) : (AccountBeneficiaryAdditionalInfoState) -> AccountBeneficiaryAdditionalInfoState {

    override fun invoke(state: AccountBeneficiaryAdditionalInfoState): AccountBeneficiaryAdditionalInfoState {
        return state.copy(
            trxProcessText = StateValue(InputFieldState(value, false))
        )
    }
}
