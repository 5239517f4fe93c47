package common

/** [shared.ValidatePhoneNumberUseCase] under the name that these callers import. */
typealias ValidatePhoneNumberUseCase = shared.ValidatePhoneNumberUseCase
