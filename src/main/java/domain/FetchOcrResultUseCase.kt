package domain

/** The FetchOcrResultUseCase of package common under the name that these callers import. */
typealias FetchOcrResultUseCase = common.FetchOcrResultUseCase
