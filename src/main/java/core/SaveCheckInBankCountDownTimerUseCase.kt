package core

import domain.FlowTask
import kotlinx.coroutines.flow.flow
import o.CountdownTimerRequest
import shared.BaseUseCase

/**
 * Saves the countdown until the client can check in at the bank. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run].
 */
interface SaveCheckInBankCountDownTimerUseCase : BaseUseCase<CountdownTimerRequest, Unit, Nothing> {

    /** The saving of the countdown that [request] holds, ready to be launched. */
    fun read(request: CountdownTimerRequest): FlowTask<Unit> = FlowTask(flow { emit(run(request)) })
}
