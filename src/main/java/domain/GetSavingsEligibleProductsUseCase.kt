package domain

/** The GetSavingsEligibleProductsUseCase of package shared under the name that these callers import. */
typealias GetSavingsEligibleProductsUseCase = shared.GetSavingsEligibleProductsUseCase
