package app.pago.rca.ui.person.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect call collects the source again, so mapping reruns for every collector.
 */
public class PersonListMappedFlow(private val source: Flow<Int>) : Flow<Int> {

    // Collects the source through a collector that maps each value before passing it on.
    override suspend fun collect(collector: FlowCollector<Int>) {
        val wrappedCollector = personListMapCollector(collector)
        source.collect(wrappedCollector)
    }
}
