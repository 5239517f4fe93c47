package domain

/** The GetTravelInsuranceOfferUseCase of package common under the name that these callers import. */
typealias GetTravelInsuranceOfferUseCase = common.GetTravelInsuranceOfferUseCase
