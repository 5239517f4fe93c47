/*
 * Calls the fragment's updateLeasing on every emission, and the Boolean value itself is ignored.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class LeasingEventCollector(private val fragment: CarSummaryFragment) : FlowCollector<@JvmSuppressWildcards Boolean> {
    override suspend fun emit(value: Boolean) {
        (this.fragment).updateLeasing()
    }
}
