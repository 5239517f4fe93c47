package o

/**
 * [domain.StopProcessUseCase] of the credit card limit increase under the name that the generated factory of
 * CreditCardIncreaseLimitContactViewModel injects (an interface rather than a typealias, since the factory is Java);
 * the dependency-injection component binds it.
 */
interface StopCreditCardIncreaseLimitProcessUseCase : domain.StopProcessUseCase
