package o

import kotlinx.coroutines.flow.Flow

/**
 * Custom [MRZData] that forwards the payload of a [CaptureResultErrorResultUnknownCamera]
 * to [ExtCRLException].
 *
 * @param changeDocumentUploadMetadataCaptureUseCase is the use case the request is delegated to.
 */
class DocumentUploadPayloadUploadedArtifactPayload @InjectConstructor constructor(
    private val changeDocumentUploadMetadataCaptureUseCase: ExtCRLException
) : MRZData<CaptureResultErrorResultUnknownCamera, Unit, Unit>() {

    /**
     * Only params.payload() is sent; nothing else from params reaches the use case.
     */
    override fun produce(params: CaptureResultErrorResultUnknownCamera): Flow<Resource<Unit>> {
        // Delegate the request to the injected ExtCRLException instance.
        return changeDocumentUploadMetadataCaptureUseCase.send(params.payload())
    }

    /**
     * flag and defaultValue do nothing and return Unit, matching the Unit type arguments.
     */
    override fun flag(params: Unit) {
    }

    override fun defaultValue() {
    }

}
