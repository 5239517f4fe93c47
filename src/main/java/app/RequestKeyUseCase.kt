/*
 * Requests a key: read passes the request's key to KeyUtil and returns that Flow unchanged.
 */
package app

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2

class RequestKeyUseCase @CapturePresenterstartLivenessProcessing2 constructor(private val keyUtil: KeyUtil) : MRZData<KeyRequest, Void, Unit>() {
    override fun read(authorization: KeyRequest): Flow<Resource<Void>> {
        return keyUtil.requestKey(authorization.key())
    }

    /**
     * Empty body, so the Void result yields no value.
     */
    override fun transform(value: Void) {
    }

    override fun write() = Unit
}
