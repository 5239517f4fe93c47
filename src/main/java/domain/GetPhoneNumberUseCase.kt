package domain

/** The GetPhoneNumberUseCase of package common under the name that these callers import. */
typealias GetPhoneNumberUseCase = common.GetPhoneNumberUseCase
