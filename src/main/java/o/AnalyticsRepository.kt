package o

/**
 * The repository whose calls go through the [AnalyticsBinding] and whose stored data sits in its
 * [AnalyticsDatabase].
 */
interface AnalyticsRepository {
    fun getAnalyticsBinding(): AnalyticsBinding

    fun getDatabase(): AnalyticsDatabase
}
