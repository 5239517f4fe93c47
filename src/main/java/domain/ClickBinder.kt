package domain

/** The ClickBinder of package o under the name that these callers import. */
typealias ClickBinder = o.ClickBinder
