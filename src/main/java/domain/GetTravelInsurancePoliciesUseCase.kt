package domain

/** The GetTravelInsurancePoliciesUseCase of package shared under the name that these callers import. */
typealias GetTravelInsurancePoliciesUseCase = shared.GetTravelInsurancePoliciesUseCase
