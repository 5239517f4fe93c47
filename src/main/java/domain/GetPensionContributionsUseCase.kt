package domain

/** The GetPensionContributionsUseCase of package shared under the name that these callers import. */
typealias GetPensionContributionsUseCase = shared.GetPensionContributionsUseCase
