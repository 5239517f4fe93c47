package common

/** The parameters of the request: [domain.CardRequest] under this name. */
typealias CardRequest = domain.CardRequest
