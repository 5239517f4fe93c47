package domain

/** The ExtractIdDataUseCase of package common under the name that these callers import. */
typealias ExtractIdDataUseCase = common.ExtractIdDataUseCase
