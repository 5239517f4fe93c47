package domain

/** The SendTravelInsuranceCancelFlowUseCase of package shared under the name that these callers import. */
typealias SendTravelInsuranceCancelFlowUseCase = shared.SendTravelInsuranceCancelFlowUseCase
