package common

/** [shared.UnblockCardUseCase] under the name that these callers import. */
typealias UnblockCardUseCase = shared.UnblockCardUseCase
