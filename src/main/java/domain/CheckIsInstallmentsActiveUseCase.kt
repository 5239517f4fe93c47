package domain

/** The CheckIsInstallmentsActiveUseCase of package common under the name that these callers import. */
typealias CheckIsInstallmentsActiveUseCase = common.CheckIsInstallmentsActiveUseCase
