package o

import kotlinx.coroutines.CoroutineScope

class StateCollector(
    private val observer: CountState,
    private val session: ScreenSession
) {

    suspend fun collect(scope: CoroutineScope) {
        StateFlows.observe(
            CurrentCountLambda(observer)
        ).collect(CounterEmitter(session, observer))
    }
}
