package domain

/** The SendLanguageChoiceOnboardingUseCase of package shared under the name that these callers import. */
typealias SendLanguageChoiceOnboardingUseCase = shared.SendLanguageChoiceOnboardingUseCase
