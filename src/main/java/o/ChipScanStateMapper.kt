/*
 * Maps each ScanPayload from ScanEventsSource's StepUpdate flow to DocumentFields through
 * ScanStateMapping, starting from three empty fields.
 */
package o

import kotlinx.coroutines.flow.Flow

class ChipScanStateMapper @InjectConstructor constructor(
    private val uiOutputEventsUseCase: ScanEventsSource
) : FlowStateMapper<ScanPayload, DocumentFields>() {

    override fun mapItem(payload: ScanPayload): DocumentFields =
        ScanStateMapping.toDocumentFields(payload)

    override fun initialState(): DocumentFields = DocumentFields("", "", "")

    override fun source(): Flow<StepUpdate<ScanPayload>> = uiOutputEventsUseCase.events()
}
