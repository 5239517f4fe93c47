package domain

/** The GetTravelInsuranceCurrentStepUseCase of package common under the name that these callers import. */
typealias GetTravelInsuranceCurrentStepUseCase = common.GetTravelInsuranceCurrentStepUseCase
