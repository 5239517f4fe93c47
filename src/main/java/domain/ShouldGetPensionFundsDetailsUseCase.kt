package domain

/** The ShouldGetPensionFundsDetailsUseCase of package shared under the name that these callers import. */
typealias ShouldGetPensionFundsDetailsUseCase = shared.ShouldGetPensionFundsDetailsUseCase
