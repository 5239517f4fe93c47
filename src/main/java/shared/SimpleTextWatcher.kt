package shared

/** A text watcher that reports only the new value: the one of package core under this name. */
typealias SimpleTextWatcher = core.SimpleTextWatcher
