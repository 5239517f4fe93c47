package common

/** [o.Repository] under the name that these callers import. */
typealias Repository = o.Repository
