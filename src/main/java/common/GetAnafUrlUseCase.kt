package common

/** Use case of OverdraftIncreaseLimitAgreementsViewModel: [shared.GetOverdraftIncreaseLimitAnafUrlUseCase] under the name that it imports. */
typealias GetAnafUrlUseCase = shared.GetOverdraftIncreaseLimitAnafUrlUseCase
