package app

/** Compose's updateChangedFlags under the name the restart lambdas of this package use. */
typealias RecomposeFlags = o.ChangedFlags
