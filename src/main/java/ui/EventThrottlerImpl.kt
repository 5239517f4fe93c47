package ui

// Drops calls that come within 800 ms of the last accepted one.
internal class EventThrottlerImpl : EventThrottler {
    private var lastRun: Long = 0

    private fun currentTime(): Long {
        return System.currentTimeMillis()
    }

    override fun read(function: () -> Unit) {
        val now = currentTime()
        if (now - lastRun >= 800L) {
            function()
            lastRun = now
        }
    }
}
