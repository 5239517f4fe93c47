package shared

/**
 * Credit cards line: the use case that gives the credit-line cards of the user, under the name that the generated
 * factories inject; it is [common.GetCreditCardsLineUseCase], whose data source the dependency-injection component binds.
 */
interface CreditCardsLineUseCase : common.GetCreditCardsLineUseCase
