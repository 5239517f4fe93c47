package o

/**
 * The side of a hosted web module that its loaders read: the [AnalyticsBinding] that serves the
 * module's details, selections and reports.
 */
interface HostedWebModuleResult {
    fun getAnalyticsBinding(): AnalyticsBinding
}
