package common

/** [domain.RequestProvidersBillsUseCase] under the name that these callers import. */
typealias RequestProvidersBillsUseCase = domain.RequestProvidersBillsUseCase
