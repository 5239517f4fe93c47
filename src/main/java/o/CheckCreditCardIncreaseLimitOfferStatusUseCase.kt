package o

/**
 * [domain.CheckOfferStatusUseCase] of the credit card limit increase under the name that the generated factory of
 * CreditCardIncreaseLimitDataProcessingViewModel injects (an interface rather than a typealias, since the factory is
 * Java); the dependency-injection component binds it.
 */
interface CheckCreditCardIncreaseLimitOfferStatusUseCase : domain.CheckOfferStatusUseCase
