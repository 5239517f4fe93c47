package domain

/** The FetchClick2PayFaqUseCase of package common under the name that these callers import. */
typealias FetchClick2PayFaqUseCase = common.FetchClick2PayFaqUseCase
