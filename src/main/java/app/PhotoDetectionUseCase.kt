/*
 * Adapts IESUtil to the MRZData base: execute forwards request.argument() to util.observe,
 * mapResult wraps each response payload in PhotoDetectionCompanion, and initialValue supplies a
 * zero-byte companion.
 */
package app

import kotlinx.coroutines.flow.Flow

final class PhotoDetectionUseCase @InjectedConstructor constructor(
        private val util: IESUtil
) : MRZData<RequestParams, ResponseData, PhotoDetectionCompanion>() {

    protected override fun mapResult(request: ResponseData): PhotoDetectionCompanion =
       PhotoDetectionCompanion(request.payload())


    protected override fun initialValue(): PhotoDetectionCompanion =
       PhotoDetectionCompanion(0.toByte())


    protected override fun execute(request: RequestParams): Flow<StepResult<ResponseData>> =
        util.observe(request.argument())
}
