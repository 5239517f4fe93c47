package common

import shared.BaseUseCase

/**
 * Register count down timer: starts the countdown to the expiry of the transaction and hands back the handle of
 * the running timer. Its data source is not in the tree, so the dependency-injection component binds the
 * implementation of [run]; [invoke] binds the request and [UseCaseRun] runs it for a view model.
 */
interface RegisterCountDownTimerUseCase : BaseUseCase<CountDownTimerParams, Any?, Nothing> {

    /** The work for [params], ready to run. */
    operator fun invoke(params: CountDownTimerParams): UseCaseRun<CountDownTimerParams, Any?> =
        UseCaseRun(this, params)
}
