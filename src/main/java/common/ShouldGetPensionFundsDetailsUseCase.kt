package common

/** [shared.ShouldGetPensionFundsDetailsUseCase] under the name that these callers import. */
typealias ShouldGetPensionFundsDetailsUseCase = shared.ShouldGetPensionFundsDetailsUseCase
