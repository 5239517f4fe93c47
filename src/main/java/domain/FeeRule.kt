package domain

/** The FeeRule of package core under the name that these callers import. */
typealias FeeRule = core.FeeRule
