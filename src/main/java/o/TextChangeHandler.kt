package o

internal class TextChangeHandler(private val screen: ChallengeScreen) : (String) -> Unit {

    override fun invoke(s: String) {
        // The model is looked up for this screen through the call dispatcher; input is ignored while it is loading.
        val model = CallDispatcher.dispatch(
            arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen),
        ) as ChallengeModel
        if (!model.isLoading().invoke()) {
            screen.actionHandler().invoke(Challenge.Action.TextChanged(s))
        }
    }
}
