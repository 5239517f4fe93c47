package domain

/** The DeleteCardUseCase of package common under the name that these callers import. */
typealias DeleteCardUseCase = common.DeleteCardUseCase
