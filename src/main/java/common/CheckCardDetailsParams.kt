package common

/** The parameters of the request: [domain.CheckCardDetailsParams] under this name. */
typealias CheckCardDetailsParams = domain.CheckCardDetailsParams
