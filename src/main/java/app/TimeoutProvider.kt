package app

/** Gives how long a message stays on screen, adjusted to the user's accessibility settings. */
interface TimeoutProvider {
    /** The time to show a message planned for [timeoutMillis]; [containsControls] when it holds actions. */
    fun recommendedTimeoutMillis(timeoutMillis: Long, containsControls: Boolean): Long
}
