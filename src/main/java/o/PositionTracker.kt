package o

/** Tracks the on-screen position of a coachmark target until it is stopped. */
interface PositionTracker {
    /** Stops tracking; no further positions are reported. */
    fun stop()
}
