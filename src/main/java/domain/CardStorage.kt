package domain

/** The CreateMatrixHceUseCase of package shared under the name that these callers import. */
typealias CardStorage = shared.CreateMatrixHceUseCase
