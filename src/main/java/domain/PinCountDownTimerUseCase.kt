package domain

/** The PinCountDownTimerUseCase of package shared under the name that these callers import. */
typealias PinCountDownTimerUseCase = shared.PinCountDownTimerUseCase
