package common

/** [shared.UpdateAliasAccountUseCase] under the name that these callers import. */
typealias UpdateAliasAccountUseCase = shared.UpdateAliasAccountUseCase
