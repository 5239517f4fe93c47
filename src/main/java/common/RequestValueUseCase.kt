/*
 * Fetches a response from the repository using the params' payload and reduces it to its value
 * string, with an empty string as the default and for a null value.
 */
package common

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2

class RequestValueUseCase
@CapturePresenterstartLivenessProcessing2
constructor(
    private val util: RequestRepository
) : FlowUseCase<RequestParams, RequestResponse, String>() {
    override fun buildFlow(params: RequestParams): Flow<Resource<RequestResponse>> = util.fetch(params.payload())
    override fun defaultKey(): String = ""
    override fun transform(model: RequestResponse): String = model.value() ?: ""
}
