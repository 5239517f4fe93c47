/*
 * Takes an integer from a fresh Calendar through a dispatched call and saves it plus one in the
 * injected store, emitting Unit once saved.
 */
package o

import shared.StepResult

import java.util.Calendar
import kotlinx.coroutines.flow.Flow

class SaveCalendarValueUseCase @InjectConstructor constructor(private val store: CalendarValueStore) : FlowUseCase<Unit>() {
    override fun initialParams() {
    }

    override fun execute(): Flow<StepResult<Unit>> {
        val flow: Flow<Unit> = FlowBuilder.build {
            val instance = Calendar.getInstance()
            // The value taken from the current calendar is stored incremented by one
            store.setValue((MethodDispatcher.dispatch(arrayOf<Any>(instance), 2045955007, -2045955005, System.currentTimeMillis().toInt()) as Int) + 1)
            // Emitting after the write means collectors see Unit only once the value is stored.
            emit(Unit)
        }
        // MappingFlow turns the Unit flow into the StepResult flow this method must return.
        return MappingFlow(flow)
    }

    override fun onParams(params: Unit) {
    }
}
