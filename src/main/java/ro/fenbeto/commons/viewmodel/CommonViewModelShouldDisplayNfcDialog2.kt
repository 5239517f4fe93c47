/*
 * Wraps the Boolean data of an API result in a DisplayNfcDialog effect, passing it through
 * unchanged.
 */
package ro.fenbeto.commons.viewmodel

import domain.ApiResult
import domain.CommonContract

private object CommonViewModelShouldDisplayNfcDialog2 : (
    ApiResult<Boolean>,
) -> CommonContract.Effect {
    override fun invoke(result: ApiResult<Boolean>): CommonContract.Effect =
        CommonContract.Effect.DisplayNfcDialog(result.data)
}
