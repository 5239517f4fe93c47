package domain

/** The GetRoundUpAttachedCardsUseCase of package common under the name that these callers import. */
typealias GetRoundUpAttachedCardsUseCase = common.GetRoundUpAttachedCardsUseCase
