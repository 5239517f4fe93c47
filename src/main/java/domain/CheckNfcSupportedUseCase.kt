package domain

/** The CheckNfcSupportedUseCase of package common under the name that these callers import. */
typealias CheckNfcSupportedUseCase = common.CheckNfcSupportedUseCase
