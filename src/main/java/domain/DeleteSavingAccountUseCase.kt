package domain

/** The DeleteSavingAccountUseCase of package shared under the name that these callers import. */
typealias DeleteSavingAccountUseCase = shared.DeleteSavingAccountUseCase
