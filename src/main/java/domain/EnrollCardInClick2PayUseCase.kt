package domain

/** The EnrollCardInClick2PayUseCase of package common under the name that these callers import. */
typealias EnrollCardInClick2PayUseCase = common.EnrollCardInClick2PayUseCase
