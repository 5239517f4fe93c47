package o

/**
 * [common.SaveCreditCardPersonalDataUseCase] under the name that the generated factory of
 * CreditCardMoreInformationViewModel injects (an interface rather than a typealias, since the factory is Java); the
 * dependency-injection component binds it.
 */
interface SaveCreditCardPersonalDataUseCase : common.SaveCreditCardPersonalDataUseCase
