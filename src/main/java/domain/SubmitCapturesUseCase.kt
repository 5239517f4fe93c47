/*
 * Wraps the parameters in Captures, submits them through ApiService, and maps any response to
 * true.
 */
package domain

class SubmitCapturesUseCase @Injected constructor(
    private val header: ApiService
) : AsyncUseCase<CaptureParams, Boolean>(){
    override fun buildOperation(): AsyncOperation<Boolean> {
        // Any response counts as success
        return header.submitCaptures(Captures(params()))
            .map { true }
    }
}
