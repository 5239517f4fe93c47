package common

/** The parameters of the request: [domain.GetTransactionsCountParams] under this name. */
typealias GetTransactionsCountParams = domain.GetTransactionsCountParams
