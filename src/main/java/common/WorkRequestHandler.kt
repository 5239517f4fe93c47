package common

/** Enqueues periodic work under a unique name, under the name that OffersModule uses. */
typealias WorkRequestHandler = core.UniquePeriodicWorkHandler
