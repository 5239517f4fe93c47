package domain

/** The ResponseData of package core under the name that these callers import. */
typealias ResponseData = core.ResponseData
