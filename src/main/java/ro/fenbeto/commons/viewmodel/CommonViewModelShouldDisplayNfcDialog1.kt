/*
 * Reduces an API result to a plain Boolean; ApiResult.isTrue makes the whole decision.
 */
package ro.fenbeto.commons.viewmodel

import domain.ApiResult

private object CommonViewModelShouldDisplayNfcDialog1 : (
    ApiResult<Boolean>,
) -> Boolean {
    override fun invoke(result: ApiResult<Boolean>): Boolean =
        ApiResult.isTrue(result)
}
