package domain

/** The PenaltyCommissionRequest of package shared under the name that these callers import. */
typealias PenaltyCommissionRequest = shared.PenaltyCommissionRequest
