package domain

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Update notifications flags: sends the notification channels the user chose. Its data source is not in the tree, so
 * the dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface UpdateNotificationsFlagsUseCase : BaseUseCase<UpdateNotificationsFlagsUseCase.NotificationFlagsBuilder, Unit, Nothing> {

    /** Sends [params] for [viewModel] and hands the result to [onResult]. */
    fun execute(
        viewModel: ComposeViewModel<*, *, *>,
        params: NotificationFlagsBuilder,
        onResult: (Resource<Unit>) -> Unit,
    ) = BaseUseCase.execute<Unit, ViewState>(this, viewModel, params, null, null, false, onResult, null, null, 0)

    /** The channels to send; a channel left unset is not sent. */
    class NotificationFlagsBuilder {
        var pushEnabled: Boolean? = null
        var emailEnabled: Boolean? = null
        var smsEnabled: Boolean? = null
    }
}
