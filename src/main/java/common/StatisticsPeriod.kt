package common

/** The statistics period that its callers hand on; they read none of its members. */
class StatisticsPeriod
