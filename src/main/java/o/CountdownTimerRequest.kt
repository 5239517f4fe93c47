package o

/** The check-in countdown to save, as its length in milliseconds. */
data class CountdownTimerRequest(val countdownTimer: Long)
