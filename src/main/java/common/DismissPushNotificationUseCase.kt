package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Dismiss push notification: removes the shown push notifications of the given type. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; [invoke] binds the request and
 * [UseCaseRun] runs it for a view model.
 */
interface DismissPushNotificationUseCase : BaseUseCase<DismissPushNotificationParams, Unit, Nothing> {

    /** The work for [params], ready to run. */
    operator fun invoke(params: DismissPushNotificationParams): UseCaseRun<DismissPushNotificationParams, Unit> =
        UseCaseRun(this, params)

    /** Runs the work for [params] in [viewModel]'s scope; [doOnNext] follows once it is done. */
    fun execute(viewModel: ViewModel, params: DismissPushNotificationParams, doOnNext: (Unit) -> Unit = {}) =
        launchFor(viewModel, params, null, doOnNext)
}
