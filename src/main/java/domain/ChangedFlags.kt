package domain

/** Compose's updateChangedFlags, [o.ChangedFlags], under the name the composables of this package use. */
typealias ChangedFlags = o.ChangedFlags
