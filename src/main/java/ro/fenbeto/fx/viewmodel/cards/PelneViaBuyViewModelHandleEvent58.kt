package ro.fenbeto.fx.viewmodel.cards

import o.CardsEvents
import common.Delays
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for [waitingTime], then sends the
 * [CardsEvents.Event.WaitingTimeElapsed] event to the view model.
 */
internal class PelneViaBuyViewModelHandleEvent58(
    private val waitingTime: Long,
    private val model: PelneViaBuyViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Delays.delay(waitingTime)
        model.handleEvent(CardsEvents.Event.WaitingTimeElapsed.INSTANCE as CardsEvents.Event)
    }
}
