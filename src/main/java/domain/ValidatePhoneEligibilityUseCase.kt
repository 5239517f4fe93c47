package domain

/** The ValidatePhoneEligibilityUseCase of package shared under the name that these callers import. */
typealias ValidatePhoneEligibilityUseCase = shared.ValidatePhoneEligibilityUseCase
