package domain

/** The GetRcaTermsUseCase of package common under the name that these callers import. */
typealias GetRcaTermsUseCase = common.GetRcaTermsUseCase
