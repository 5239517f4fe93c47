package common

/** [app.Outcome] under the name that these callers import. */
typealias Outcome = app.Outcome
