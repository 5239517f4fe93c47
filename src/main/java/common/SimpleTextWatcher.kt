package common

/** [core.SimpleTextWatcher] under the name that these callers import. */
typealias SimpleTextWatcher = core.SimpleTextWatcher
