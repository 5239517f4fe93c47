package o

/** The statistics that the repository loads. */
class Stats
