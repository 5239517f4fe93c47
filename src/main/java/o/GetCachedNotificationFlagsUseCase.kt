package o

import app.NotificationFlags
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Get cached notification flags: the notification channels the user chose, as last stored on the device (null when
 * none were stored). Its data source is not in the tree, so the dependency-injection component binds the
 * implementation of [run]; [execute] runs it for a view model.
 */
interface GetCachedNotificationFlagsUseCase : BaseUseCase<Unit, NotificationFlags?, Nothing> {

    /** Reads the flags for [viewModel] and, when [shouldExecute] accepts the result, folds it into the state with [reducer]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        reducer: (S, Resource<NotificationFlags?>) -> S,
        shouldExecute: ((Resource<NotificationFlags?>) -> Boolean)? = null,
    ) = BaseUseCase.execute<NotificationFlags?, S>(this, viewModel, null, shouldExecute, null, false, null, null, reducer, 0)
}
