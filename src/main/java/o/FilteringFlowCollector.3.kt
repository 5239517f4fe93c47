package o

import kotlinx.coroutines.flow.FlowCollector

class FilteringFlowCollector(private val collector: FlowCollector<removeStep<Unit>>) : FlowCollector<removeStep<Unit>> {
    override suspend fun emit(value: removeStep<Unit>) {
        // Values matching the check are dropped; all others go downstream.
        if (!showSydeVioOrPermissionsScreen.IconCompatParcelizer(value)) {
            collector.emit(value)
        }
    }
}
