package o

/**
 * The base of the suspend lambdas that extend it under this name: the same class as [CoroutineLambda]
 * (arity and completion of any type). A lambda overrides `invokeSuspend(result: kotlin.Result<Any?>)`.
 */
typealias SuspendBlock = CoroutineLambda
