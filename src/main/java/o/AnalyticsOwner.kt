package o

/**
 * Anything that hands out the [AnalyticsBinding] through which its loaders fetch their data; the
 * binding is read on each call, never cached by the callers.
 */
interface AnalyticsOwner {
    fun getAnalyticsBinding(): AnalyticsBinding
}
