package domain

/** The GetCardInformationUseCase of package common under the name that these callers import. */
typealias GetCardInformationUseCase = common.GetCardInformationUseCase
