package domain

/** The ValidateCreditInsuranceEligibilityUseCase of package shared under the name that these callers import. */
typealias ValidateCreditInsuranceEligibilityUseCase = shared.ValidateCreditInsuranceEligibilityUseCase
