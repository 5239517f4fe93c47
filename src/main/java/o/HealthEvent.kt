package o

/** A health report of the RCA part: what happened ([name]) and in which part of the SDK ([source]). */
data class HealthEvent(val name: String, val source: String)
