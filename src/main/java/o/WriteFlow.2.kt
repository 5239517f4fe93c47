package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * אוסף את ה-Flow ומדלג על פריטים ש-isSkipped() מחזיר עליהם true.
 */
class WriteFlow(private val source: Flow<Outcome<Unit>>) : Flow<Outcome<Unit>> {
	override suspend fun collect(collector: FlowCollector<Outcome<Unit>>) {
		source.collect(FilteringCollector<Outcome<Unit>>(collector))
	}
}
