package common

/** [core.TokenStorage] under the name that these callers import. */
typealias TokenStorage = core.TokenStorage
