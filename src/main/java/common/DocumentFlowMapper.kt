package common

import kotlinx.coroutines.flow.Flow
import domain.DocumentRepository

// Loads a flow from the repository for the request's key; the Void result maps to Unit.
class DocumentFlowMapper @InjectConstructor constructor(
    private val repository: DocumentRepository,
) : MRZData<FlowRequest, Void, Unit>() {

    override fun onVoid(v: Void) = Unit

    override fun load(context: FlowRequest): Flow<Resource<Void>> = repository.load(context.key())

    override fun emptyResult() = Unit
}
