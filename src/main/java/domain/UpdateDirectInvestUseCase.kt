package domain

/** The UpdateDirectInvestUseCase of package shared under the name that these callers import. */
typealias UpdateDirectInvestUseCase = shared.UpdateDirectInvestUseCase
