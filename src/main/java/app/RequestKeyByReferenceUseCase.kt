/*
 * Requests a key by reference: read passes the reference's value to KeyUtil and returns that Flow
 * unchanged.
 */
package app

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2

class RequestKeyByReferenceUseCase @CapturePresenterstartLivenessProcessing2 constructor(private val keyUtil: KeyUtil) : MRZData<KeyReference, Void, Unit>() {

    override fun read(reference: KeyReference): Flow<Resource<Void>> {
        return keyUtil.requestByReference(reference.reference())
    }

    /**
     * Empty body, so nothing is derived from the Void result.
     */
    override fun transform(value: Void) {
    }

    override fun write() = Unit
}
