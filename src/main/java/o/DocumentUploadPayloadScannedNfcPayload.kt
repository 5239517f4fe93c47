/*
 * Hands NFC payload params straight to the injected ExtCRLException's produce flow; flag returns
 * true for any input and defaultValue returns false.
 */
package o

import kotlinx.coroutines.flow.Flow

class DocumentUploadPayloadScannedNfcPayload @InjectConstructor constructor(
    private val changeDocumentUploadMetadataCaptureUseCase: ExtCRLException
) : MRZData<NfcPayloadParams, Void, Boolean>() {

    override fun flag(params: Void): Boolean = true

    override fun produce(params: NfcPayloadParams): Flow<Resource<Void>> {
        return changeDocumentUploadMetadataCaptureUseCase.produce(params)
    }

    override fun defaultValue(): Boolean = false
}
