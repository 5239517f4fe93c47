/*
 * Lets an alias result event through only once loading ends and it either succeeded or failed with
 * AccountsAliasPayException.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AliasResult
import common.DataState
import ro.fenbeto.repository.error.api.AccountsAliasPayException

internal object AliasErrorFilter : (DataState<AliasResult>) -> Boolean {
    override fun invoke(event: DataState<AliasResult>): Boolean =
        !event.isLoading() && (event.error() is AccountsAliasPayException || DataState.isSuccess(event))
}
