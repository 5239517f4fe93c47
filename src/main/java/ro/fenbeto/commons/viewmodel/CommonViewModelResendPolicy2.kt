package ro.fenbeto.commons.viewmodel

import domain.ApiResult
import domain.CommonViewState
import domain.ResendPolicyResponse

/**
 * Produces the next view state after a resend; the resend result itself is not read.
 */
private object CommonViewModelResendPolicy2 : (
    CommonViewState,
    ApiResult<ResendPolicyResponse>,
) -> CommonViewState {
    override fun invoke(
        model: CommonViewState,
        result: ApiResult<ResendPolicyResponse>,
    ): CommonViewState = CommonViewState.copyWithDefaults(
        arrayOf<Any?>(model, null, null, null, null, null, null, null, null, null, 511),
        -1631312135,
        1631312135,
        511,
    ) as CommonViewState

}
