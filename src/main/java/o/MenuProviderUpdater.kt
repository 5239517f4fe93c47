/*
 * Refreshes the fragment's form view each time a Unit event arrives, since the value carries no
 * data.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class MenuProviderUpdater(private val fragment: CarSummaryFragment) : FlowCollector<@JvmSuppressWildcards Unit> {
    override suspend fun emit(value: Unit) {
        (this.fragment).binding.formView.refresh()
    }
}
