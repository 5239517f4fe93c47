package o

import kotlinx.coroutines.flow.FlowCollector

class FilteringFlowCollector(private val downstream: FlowCollector<removeStep<PoaDocumentDetailsViewModel_Factory>>) : FlowCollector<removeStep<PoaDocumentDetailsViewModel_Factory>> {
    // Passes a value on only when it does not match.
    public override suspend fun emit(value: removeStep<PoaDocumentDetailsViewModel_Factory>) {
        if (!showSydeVioOrPermissionsScreen.matches(value)) {
            downstream.emit(value)
        }
    }
}
