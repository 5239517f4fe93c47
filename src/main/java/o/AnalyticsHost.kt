package o

/**
 * The host whose scan loaders fetch their data through its [AnalyticsBinding]; the binding is read on
 * each call, never cached by the loaders.
 */
interface AnalyticsHost {
    fun analyticsBinding(): AnalyticsBinding
}
