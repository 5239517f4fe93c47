package domain

/** The Get3DsTransactionDetailsUseCase of package common under the name that these callers import. */
typealias Get3DsTransactionDetailsUseCase = common.Get3DsTransactionDetailsUseCase
