package o

/** What the pieces of the coverage details screen read from it: the handler that takes its events. */
class CoverageDetailsScreen(private val onEvent: (CoverageDetailsEvent) -> Unit) {
    fun eventHandler(): (CoverageDetailsEvent) -> Unit = onEvent
}
