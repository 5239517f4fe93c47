package common

/** The statistics update that its callers hand on; they read none of its members. */
class StatisticsUpdate
