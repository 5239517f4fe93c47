package o

/** What the pieces of the challenge screen read from it: the handler that takes the screen's actions. */
class ChallengeScreen(private val onAction: (Challenge.Action) -> Unit) {
    fun actionHandler(): (Challenge.Action) -> Unit = onAction
}
