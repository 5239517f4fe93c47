package common

/** The periodic work handler under the name that OffersModule uses. */
typealias WorkRequestHandle<R, O> = core.PeriodicWorkHandler<R, O>
