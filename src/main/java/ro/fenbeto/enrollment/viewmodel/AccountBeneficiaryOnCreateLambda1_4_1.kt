/*
 * Reducer that stores the captured ScreenError in isError; a null error is still wrapped, so it
 * clears the field rather than leaving it as it was.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountBeneficiaryAdditionalInfoState
import domain.ScreenError
import domain.StateValue

internal class AccountBeneficiaryOnCreateLambda1_4_1(
    private val e: ScreenError?,
) : (AccountBeneficiaryAdditionalInfoState) -> AccountBeneficiaryAdditionalInfoState {

    override fun invoke(state: AccountBeneficiaryAdditionalInfoState): AccountBeneficiaryAdditionalInfoState {
        return state.copy(
            isError = StateValue(e)
        )
    }
}
