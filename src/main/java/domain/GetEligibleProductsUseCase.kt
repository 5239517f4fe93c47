package domain

/** The GetEligibleProductsUseCase of package shared under the name that these callers import. */
typealias GetEligibleProductsUseCase = shared.GetEligibleProductsUseCase
