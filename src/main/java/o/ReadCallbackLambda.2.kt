package o

internal class ReadCallbackLambda(
    private val callback: ViewReader<LivenessChallengesLoadingView>
) : (LivenessChallengesLoadingView) -> Unit {
    override fun invoke(view: LivenessChallengesLoadingView) {
        callback.read(view)
    }
}
