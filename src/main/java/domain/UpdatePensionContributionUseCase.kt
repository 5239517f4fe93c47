package domain

/** The UpdatePensionContributionUseCase of package shared under the name that these callers import. */
typealias UpdatePensionContributionUseCase = shared.UpdatePensionContributionUseCase
