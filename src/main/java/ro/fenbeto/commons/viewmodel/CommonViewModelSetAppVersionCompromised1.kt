/*
 * Wraps a Boolean API result's data in an AppVersionCompromised effect, passing it through
 * unchanged, null included.
 */
package ro.fenbeto.commons.viewmodel

import domain.ApiResult
import domain.CommonContract

private object CommonViewModelSetAppVersionCompromised1 : (
    ApiResult<Boolean>,
) -> CommonContract.Effect {
    override fun invoke(result: ApiResult<Boolean>): CommonContract.Effect =
        CommonContract.Effect.AppVersionCompromised(
            result.data,
        )
}
