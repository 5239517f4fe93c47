/*
 * Derives a new CommonUiState by sending CommonUiState.dispatch an array made of the current
 * state, nine nulls and 511, together with fixed keys, then casts the returned object.
 */
package ro.fenbeto.commons.viewmodel

import shared.ApiResult
import shared.CommonUiState
import shared.EmailCodeResult

internal object ValidateRcaEmailCode2 : (CommonUiState, ApiResult<EmailCodeResult>) -> CommonUiState {

    override fun invoke(state: CommonUiState, result: ApiResult<EmailCodeResult>): CommonUiState {
        return CommonUiState.dispatch(
            arrayOf<Any?>(state, null, null, null, null, null, null, null, null, null, 511),
            -1631312135, 1631312135, 511
        ) as CommonUiState
    }
}
