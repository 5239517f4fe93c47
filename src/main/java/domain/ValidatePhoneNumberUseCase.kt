package domain

/** The ValidatePhoneNumberUseCase of package shared under the name that these callers import. */
typealias ValidatePhoneNumberUseCase = shared.ValidatePhoneNumberUseCase
