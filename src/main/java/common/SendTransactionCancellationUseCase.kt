package common

/** [shared.SendTransactionCancellationUseCase] under the name that these callers import. */
typealias SendTransactionCancellationUseCase = shared.SendTransactionCancellationUseCase
