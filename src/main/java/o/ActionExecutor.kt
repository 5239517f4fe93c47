package o

/** Runs the click and navigation actions that the screens hand it; when an action runs is the executor's own choice. */
fun interface ActionExecutor {
    fun execute(action: () -> Unit)
}
