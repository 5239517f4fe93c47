package shared

/** Where a screen's navigation goes. */
sealed class Destination {
    /** Another screen of the app. */
    data class Screen(val target: Target) : Destination() {
        enum class Target {
            Default,
        }
    }
}
