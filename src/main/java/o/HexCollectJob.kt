/*
 * Turns the observed integer state into a flow and reports each emission to the host as a
 * value-changed event.
 */
package o

import domain.ScreenHost

import kotlinx.coroutines.CoroutineScope

// Collects value changes and forwards them as events
internal class HexCollectJob(
    private val derivedState: ObservedIntState,
    private val hex: ScreenHost
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val supplier = HexStateSupplier(derivedState)
        val stateFlow = StateFlows.fromProducer(supplier)

        // The collector ignores the emitted number and re-reads the state itself.
        stateFlow.collect(HexStateCollector(hex, derivedState))
    }
}
