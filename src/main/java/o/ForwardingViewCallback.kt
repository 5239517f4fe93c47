package o

/**
 * Hands each view it receives on to [callback].
 */
class ForwardingViewCallback(
    private val callback: (LivenessChallengesLoadingView) -> Unit
) : (LivenessChallengesLoadingView) -> Unit {
    override fun invoke(result: LivenessChallengesLoadingView) {
        callback(result)
    }
}
