package domain

/** The GetMatrixHceCardUseCase of package common under the name that these callers import. */
typealias GetMatrixHceCardUseCase = common.GetMatrixHceCardUseCase
