package o

import shared.ScreenContract

import kotlinx.coroutines.flow.FlowCollector

class CounterEmitter(
    private val session: ScreenSession,
    private val observer: CountState
) : FlowCollector<Int> {
    // Sends the observer's current count; the collected value itself is not used.
    override suspend fun emit(value: Int) {
        session.eventHandler()(ScreenContract.Event.CountChanged(observer.currentCount()))
    }
}
