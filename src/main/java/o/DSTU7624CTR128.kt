package o

/** The get-payment-experience use case: [GetPaymentExperienceUseCase] under the name these files use. */
typealias DSTU7624CTR128 = GetPaymentExperienceUseCase
