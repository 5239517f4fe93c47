/*
 * Takes the payload and wraps the details of the parameters in RequestDetails, submits both
 * through ApiService, and maps any response to true.
 */
package domain

class SubmitRequestUseCase @Injected constructor(
    private val header: ApiService
) : AsyncUseCase<SubmitRequestParams, Boolean>(){
    override fun buildOperation(): AsyncOperation<Boolean> {
        val bytes = params().payload()
        val boolean = RequestDetails(
            params().details()
        )
        // Any response counts as success
        return header.submitRequest(
            bytes,
            boolean
        ).map { true }
    }
}
