package domain

/** The SendRejectionReasonUseCase of package shared under the name that these callers import. */
typealias SendRejectionReasonUseCase = shared.SendRejectionReasonUseCase
