package app

/** The status that the health repository fetches. */
class HealthStatus
