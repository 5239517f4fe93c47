package o

/** The base of the suspend lambdas that extend it under this name: [CoroutineLambda]. */
typealias BaseSuspendLambda = CoroutineLambda
