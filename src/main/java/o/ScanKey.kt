package o

/** The key of a scan, as the scan loaders wrap it before they hand it to the [AnalyticsBinding]. */
class ScanKey(val key: String)
