package ui

/** Runs a click handler unless another one ran just before (EventThrottlerImpl drops calls within 800 ms). */
interface EventThrottler {
    fun read(function: () -> Unit)

    companion object
}
