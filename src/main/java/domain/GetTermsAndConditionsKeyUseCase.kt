package domain

/** The GetTermsAndConditionsKeyUseCase of package common under the name that these callers import. */
typealias GetTermsAndConditionsKeyUseCase = common.GetTermsAndConditionsKeyUseCase
