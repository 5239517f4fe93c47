package domain

/** The GetTermsAndConditionsUseCase of package common under the name that these callers import. */
typealias GetTermsAndConditionsUseCase = common.GetTermsAndConditionsUseCase
