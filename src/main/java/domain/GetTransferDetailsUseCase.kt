package domain

/** The GetTransferDetailsUseCase of package common under the name that these callers import. */
typealias GetTransferDetailsUseCase = common.GetTransferDetailsUseCase
