package o

/**
 * [common.SendContractSignStatusUseCase] under the name that the generated factory of
 * OverdraftIncreaseLimitContractSignWebPageViewModel injects (an interface rather than a typealias, since the factory
 * is Java); the dependency-injection component binds it.
 */
interface SendOverdraftIncreaseLimitContractSignStatusUseCase : common.SendContractSignStatusUseCase
