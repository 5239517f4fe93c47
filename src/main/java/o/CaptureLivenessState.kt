/*
 * Supplies a liveness result whose value comes from a lambda that calls the presenter's
 * isLivenessActive.
 */
package o

class CaptureLivenessState @LivenessStart constructor(private val presenter: CapturePresenter) :
    LivenessStateBase<Boolean?>() {
    public override fun createResult(): LivenessResult<Boolean?> {
        return LivenessResult.fromLambda { presenter.isLivenessActive() }
    }
}
