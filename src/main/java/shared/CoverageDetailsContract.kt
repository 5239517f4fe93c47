package shared

/** Events and effects of the travel insurance coverage details screen. */
interface CoverageDetailsContract {
    sealed class Event : ViewEvent {
        /** The coverage at [index] was tapped: it opens, or closes when it was open. */
        data class CoverageToggled(val index: Int) : Event()
    }

    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            object Close : Navigation()
        }
    }
}
