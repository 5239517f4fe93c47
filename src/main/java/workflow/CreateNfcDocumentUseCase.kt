/*
 * Hands document creation to KeyUtil and returns its flow as is; mapResult ignores the Void value
 * and write yields Unit.
 */
package workflow

import kotlinx.coroutines.flow.Flow

class CreateNfcDocumentUseCase @DependencyConstructor constructor(private val util: KeyUtil) : MRZData<WorkflowNfcCreateDocumentUseCase, Void, Unit>() {

    companion object {
        // Initializes KeyUtil together with this class.
        init {
            val i = KeyUtil.loadMarker
        }
    }

    override fun write(): Unit {
        return Unit
    }

    override fun mapResult(value: Void) {
    }

    override fun read(params: WorkflowNfcCreateDocumentUseCase): Flow<StepResult<Void>> {
        // Both params calls run before createDocument, in argument order.
        return util.createDocument(params.read(), params.payload())
    }
}
