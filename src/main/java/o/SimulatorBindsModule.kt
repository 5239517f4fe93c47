/*
 * Observes chips from the repository and maps each result to a DashboardKeyModule built from its
 * second value.
 */
package o

import javax.inject.Inject

class SimulatorBindsModule @Inject constructor(
    private val repository: Repository,
    private val store: LocalStore
): BaseProvider<DashboardKeyModule>() {
    override fun create(): Outcome<DashboardKeyModule> = repository.observeChips()
        .map { value ->
            value.firstValue()?.let { store.save(it) }
            DashboardKeyModule(value.secondValue())
        }.switchError { Outcome.fromSupplier(EmptyDashboardSupplier) }
}
