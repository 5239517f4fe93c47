/*
 * Provides a Boolean result by handing the held algorithm to RcaAlgorithm.create on each call.
 */
package domain

class RetryWorkflowSource @CaptureEntry constructor(private val algorithm: RcaAlgorithm) :
    RcaProvider<Boolean>() {

    override fun result(): RcaResult<Boolean> {
        return RcaAlgorithm.create(algorithm)
    }
}
