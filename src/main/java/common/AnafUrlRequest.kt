package common

/** The parameters of the request: [domain.AnafUrlRequest] under this name. */
typealias AnafUrlRequest = domain.AnafUrlRequest
