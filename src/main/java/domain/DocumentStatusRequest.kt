package domain

/** The DocumentStatusRequest of package common under the name that these callers import. */
typealias DocumentStatusRequest = common.DocumentStatusRequest
