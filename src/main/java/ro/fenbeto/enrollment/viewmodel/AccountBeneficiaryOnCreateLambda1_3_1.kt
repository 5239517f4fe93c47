/*
 * Reducer that puts the captured string into trxProcessTime as a plain StateValue, not an
 * InputFieldState like the other trxProcess fields.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountBeneficiaryAdditionalInfoState
import domain.StateValue

internal class AccountBeneficiaryOnCreateLambda1_3_1(
    private val value: String,
) : (AccountBeneficiaryAdditionalInfoState) -> AccountBeneficiaryAdditionalInfoState {

    override fun invoke(state: AccountBeneficiaryAdditionalInfoState): AccountBeneficiaryAdditionalInfoState {
        return state.copy(
            trxProcessTime = StateValue(value)
        )
    }
}
