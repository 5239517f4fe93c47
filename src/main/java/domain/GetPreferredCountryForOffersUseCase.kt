package domain

/** The GetPreferredCountryForOffersUseCase of package common under the name that these callers import. */
typealias GetPreferredCountryForOffersUseCase = common.GetPreferredCountryForOffersUseCase
