package domain

/** The PanAndCvvCountDownTimerUseCase of package shared under the name that these callers import. */
typealias PanAndCvvCountDownTimerUseCase = shared.PanAndCvvCountDownTimerUseCase
