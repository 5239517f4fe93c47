package o

/**
 * [common.SendAnafSignStatusUseCase] under the name that the generated factory of
 * OverdraftIncreaseLimitAnafSignWebPageViewModel injects (an interface rather than a typealias, since the factory is
 * Java); the dependency-injection component binds it.
 */
interface SendOverdraftIncreaseLimitAnafSignStatusUseCase : common.SendAnafSignStatusUseCase
