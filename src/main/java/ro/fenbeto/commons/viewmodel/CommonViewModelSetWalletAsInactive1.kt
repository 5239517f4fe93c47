/*
 * Wraps the String data of an API result in an InactiveWallet effect, passing it through as is.
 */
package ro.fenbeto.commons.viewmodel

import domain.ApiResult
import domain.CommonContract

private object CommonViewModelSetWalletAsInactive1 : (
    ApiResult<String>,
) -> CommonContract.Effect {
    override fun invoke(result: ApiResult<String>): CommonContract.Effect =
        CommonContract.Effect.InactiveWallet(
            result.data,
        )
}
