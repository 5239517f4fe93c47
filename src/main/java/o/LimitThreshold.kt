package o

/** The card limits of the limits screen ([MireLixScreen]): the same limits as [Threshold]. */
typealias LimitThreshold = Threshold
