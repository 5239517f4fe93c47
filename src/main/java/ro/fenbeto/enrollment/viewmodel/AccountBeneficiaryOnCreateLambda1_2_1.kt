/*
 * Reducer that records whether the beneficiary account was created by wrapping the captured
 * Boolean in beneficiaryAccountCreatedSuccessfully; every other field is copied unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountBeneficiaryAdditionalInfoState
import domain.StateValue

internal class AccountBeneficiaryOnCreateLambda1_2_1(
    private val value: Boolean,
) : (AccountBeneficiaryAdditionalInfoState) -> AccountBeneficiaryAdditionalInfoState {

    override fun invoke(state: AccountBeneficiaryAdditionalInfoState): AccountBeneficiaryAdditionalInfoState {
        return state.copy(
            beneficiaryAccountCreatedSuccessfully = StateValue(value)
        )
    }
}
