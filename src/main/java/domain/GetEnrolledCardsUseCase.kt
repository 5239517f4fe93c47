package domain

/** The GetEnrolledCardsUseCase of package common under the name that these callers import. */
typealias GetEnrolledCardsUseCase = common.GetEnrolledCardsUseCase
