package o

/** What the pieces of the kids' county search screen read from it: the handler that takes its actions. */
class CountySearchScreen(private val onAction: (KidsAction) -> Unit) {
    fun actionHandler(): (KidsAction) -> Unit = onAction
}
