package domain

/** The CheckDailyLimitExceededUseCase of package shared under the name that these callers import. */
typealias CheckDailyLimitExceededUseCase = shared.CheckDailyLimitExceededUseCase
