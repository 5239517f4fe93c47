/*
 * Verifies a MAC through the repository: observe passes the request's payload to verifyMac, while
 * transform and emptyModel do nothing.
 */
package o

import kotlinx.coroutines.flow.Flow

class VerifyMacUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val macRepository: MacRepository
) : UseCase<Void, MacRequest, Unit>() {
    override fun observe(mac: MacRequest): Flow<Resource<Void>> = macRepository.verifyMac(mac.payload)
    override fun transform(v: Void) {
    }
    override fun emptyModel() {
    }
}
