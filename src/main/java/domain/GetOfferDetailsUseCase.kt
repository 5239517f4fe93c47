package domain

/** The GetOfferDetailsUseCase of package common under the name that these callers import. */
typealias GetOfferDetailsUseCase = common.GetOfferDetailsUseCase
