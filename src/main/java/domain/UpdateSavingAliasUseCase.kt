package domain

/** The UpdateSavingAliasUseCase of package shared under the name that these callers import. */
typealias UpdateSavingAliasUseCase = shared.UpdateSavingAliasUseCase
