package common

/** The parameters of the request: [domain.ContractUrlRequest] under this name. */
typealias ContractUrlRequest = domain.ContractUrlRequest
