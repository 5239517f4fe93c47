package common

/** [shared.SaveAccountBeneficiaryUseCase] under the name that these callers import. */
typealias SaveAccountBeneficiaryUseCase = shared.SaveAccountBeneficiaryUseCase
