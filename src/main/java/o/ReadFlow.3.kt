package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * אוסף את ה-Flow דרך ReadFlowCollector.
 */
class ReadFlow(private val source: Flow<Outcome<Unit>>) : Flow<Outcome<Unit>> {
	override suspend fun collect(collector: FlowCollector<Outcome<Unit>>) {
		source.collect(ReadFlowCollector<Outcome<Unit>>(collector))
	}
}
