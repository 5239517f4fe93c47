package app

/** The health entries that the health repository fetches, as the server answers them. */
class HealthEntriesResponse
