package o

/**
 * [common.CreditCardStatusUseCase] under the name that the generated factory of CreditCardIssuingViewModel injects (an
 * interface rather than a typealias, since the factory is Java); the dependency-injection component binds it.
 */
interface CheckCreditCardStatusUseCase : common.CreditCardStatusUseCase
