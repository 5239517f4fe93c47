package domain

/** The GetEnrolledAccountsListUseCase of package common under the name that these callers import. */
typealias GetEnrolledAccountsListUseCase = common.GetEnrolledAccountsListUseCase
