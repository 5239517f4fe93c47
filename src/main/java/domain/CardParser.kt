package domain

/** The CheckAddNonBtCardLimitUseCase of package common under the name that these callers import. */
typealias CardParser = common.CheckAddNonBtCardLimitUseCase
