package shared

/** Effects of the hub screen. */
interface HubContract {
    sealed class Effect : ViewSideEffect {
        /** The outcome of the last hub action. */
        sealed class HubResult : Effect() {
            object Unset : HubResult()

            object Idle : HubResult()

            object Pending : HubResult()

            /** The action stopped at [scanStep]. */
            data class Failure(val scanStep: ScanStep) : HubResult()
        }
    }
}
