package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Cancels a recurring payment (by its id). Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface CancelRecurrencePaymentUseCase : BaseUseCase<CancelRecurrencePaymentParams, Unit, Nothing> {

    /** Cancels the payment for [scope], with the state changes of each step of the request. */
    fun <S : ViewState> execute(
        scope: ComposeViewModel<S, *, *>,
        params: CancelRecurrencePaymentParams,
        onLoading: (S.() -> S)? = null,
        onError: (S.() -> S)? = null,
        onEmpty: (S.() -> S)? = null,
        showLoading: Boolean = true,
        onSuccess: ((Resource<Unit>) -> Unit)? = null,
        updateState: (S, Resource<Unit>) -> S,
    ) = executeInScope(this, scope, params, onLoading, onError, onEmpty, showLoading, onSuccess, updateState)
}
