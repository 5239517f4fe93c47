package domain

/** The GetPenaltyCommissionUseCase of package shared under the name that these callers import. */
typealias GetPenaltyCommissionUseCase = shared.GetPenaltyCommissionUseCase
