package o

/** Compose's updateChangedFlags under another name the screens use: see [ChangedFlags]. */
typealias ComposeFlags = ChangedFlags
