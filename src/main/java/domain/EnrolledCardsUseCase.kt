package domain

/** The EnrolledCardsUseCase of package common under the name that these callers import. */
typealias EnrolledCardsUseCase = common.EnrolledCardsUseCase
