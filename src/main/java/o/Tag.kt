package o

/**
 * One tag that [AnalyticsDatabase.RemoteSource.enqueue] queues for an id.
 */
class Tag
