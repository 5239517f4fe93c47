package domain

/** The County of package shared under the name that these callers import. */
typealias County = shared.County
