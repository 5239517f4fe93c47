package domain

/** The HasAtLeastOneNonBtCardUseCase of package shared under the name that these callers import. */
typealias HasAtLeastOneNonBtCardUseCase = shared.HasAtLeastOneNonBtCardUseCase
