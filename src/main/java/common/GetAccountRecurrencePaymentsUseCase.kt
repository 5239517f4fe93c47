package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Loads the recurring payments of an account (by its number). Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetAccountRecurrencePaymentsUseCase :
    BaseUseCase<GetAccountRecurrencePaymentsParams, List<RecurrencePayment>, Nothing> {

    /** Loads the payments for [scope]; a failure changes its state by [onError], a result by [updateState]. */
    fun <S : ViewState> execute(
        scope: ComposeViewModel<S, *, *>,
        params: GetAccountRecurrencePaymentsParams,
        onError: (S.() -> S)? = null,
        updateState: (S, Resource<List<RecurrencePayment>>) -> S,
    ) = executeInScope(this, scope, params, null, onError, null, true, null, updateState)
}
