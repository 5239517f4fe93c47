package o

/** The NFC scan screen as its result factories see it: the owner that hands out the [AnalyticsBinding]. */
typealias NfcScanActivity = AnalyticsOwner
