package common

/** The parameters of the request: [domain.DisableRoundUpRequest] under this name. */
typealias DisableRoundUpRequest = domain.DisableRoundUpRequest
