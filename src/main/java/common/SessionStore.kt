package common

/** [core.SessionStore] under the name that these callers import. */
typealias SessionStore = core.SessionStore
