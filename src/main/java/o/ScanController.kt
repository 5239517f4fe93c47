package o

/** The host of the scan lambdas, whose binding they read on each invoke: the tree's [AnalyticsHost]. */
typealias ScanController = AnalyticsHost
