package domain

/** The SendTaxResidencyCountryUseCase of package shared under the name that these callers import. */
typealias SendTaxResidencyCountryUseCase = shared.SendTaxResidencyCountryUseCase
