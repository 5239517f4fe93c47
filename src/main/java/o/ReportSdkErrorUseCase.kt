/*
 * Sends the error carried by the params to SdkErrorRepository as a flow, and maps its Void payload
 * to Unit.
 */
package o

import kotlinx.coroutines.flow.Flow

class ReportSdkErrorUseCase @InjectConstructor constructor(private val spi: SdkErrorRepository) : MRZData<SdkErrorParams, Void, Unit>() {
    override fun defaultResult() = Unit

    override fun buildFlow(sdkError: SdkErrorParams): Flow<Resource<Void>> {
        return spi.reportError(sdkError.error())
    }

    override fun mapResult(t: Void) = Unit
}
