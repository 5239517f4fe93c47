package common

/** The parameters of request providers bills: [domain.RequestProvidersBillsParams] under the name these callers import. */
typealias RequestProvidersBillsParams = domain.RequestProvidersBillsParams
