package domain

/** The GetServerTimeUseCase of package common under the name that these callers import. */
typealias GetServerTimeUseCase = common.GetServerTimeUseCase
