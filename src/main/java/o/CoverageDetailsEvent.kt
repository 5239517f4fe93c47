package o

/** What the coverage details screen sends to its handler. */
sealed class CoverageDetailsEvent {
    sealed class Step : CoverageDetailsEvent() {
        /** The step at [step] was picked. */
        data class Selected(val step: Int) : Step()
    }
}
