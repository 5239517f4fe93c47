package o

/** Work to run once when an observer is torn down (removing observers, stopping trackers, cancelling jobs). */
fun interface CleanupAction {
    fun run()
}
