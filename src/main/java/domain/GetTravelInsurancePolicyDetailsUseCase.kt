package domain

/** The GetTravelInsurancePolicyDetailsUseCase of package shared under the name that these callers import. */
typealias GetTravelInsurancePolicyDetailsUseCase = shared.GetTravelInsurancePolicyDetailsUseCase
