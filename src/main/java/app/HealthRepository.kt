package app

import o.AnalyticsBinding

/**
 * The health repository whose remote calls go through the [AnalyticsBinding].
 */
interface HealthRepository {
    fun getAnalyticsBinding(): AnalyticsBinding
}
