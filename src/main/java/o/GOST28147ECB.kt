package o

import shared.BaseUseCase

/** The set-payment-experience use case: [domain.SetPaymentExperienceUseCase] under the name these files use. */
typealias GOST28147ECB = domain.SetPaymentExperienceUseCase

/** The storing of [experience] by this use case, ready to run for a view model; its result is the stored state. */
fun GOST28147ECB.read(experience: PaymentExperience): BaseUseCase<Unit, Boolean, Nothing> {
    val useCase = this
    return object : BaseUseCase<Unit, Boolean, Nothing> {
        override suspend fun run(params: Unit?): Boolean = useCase.run(experience)
    }
}
