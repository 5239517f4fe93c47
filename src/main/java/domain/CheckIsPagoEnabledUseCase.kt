package domain

/** The CheckIsPagoEnabledUseCase of package common under the name that these callers import. */
typealias CheckIsPagoEnabledUseCase = common.CheckIsPagoEnabledUseCase
