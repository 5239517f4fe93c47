package domain

/** The CompareIdDataUseCase of package common under the name that these callers import. */
typealias CompareIdDataUseCase = common.CompareIdDataUseCase
