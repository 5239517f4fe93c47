package core

import o.HealthEvent

/** The body of a health/events call: the health events reported in one batch. */
data class HealthEvents(val events: List<HealthEvent>)
