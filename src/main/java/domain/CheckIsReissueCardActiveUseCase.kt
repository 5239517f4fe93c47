package domain

/** The CheckIsReissueCardActiveUseCase of package shared under the name that these callers import. */
typealias CheckIsReissueCardActiveUseCase = shared.CheckIsReissueCardActiveUseCase
