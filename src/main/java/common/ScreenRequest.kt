package common

/** [domain.ScreenRequest] under the name that these callers import. */
typealias ScreenRequest = domain.ScreenRequest
