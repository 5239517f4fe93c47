@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation

/**
 * The base of the suspend lambdas that extend it under this name: the standard library's SuspendLambda
 * (through [ConfirmationStepButtonsCompanion]), taking the completion of any type as the lambdas pass it.
 * A lambda overrides `invokeSuspend(result: kotlin.Result<Any?>)` (in package o, `Result` alone names o.Result).
 */
abstract class CoroutineLambda(arity: Int, completion: Continuation<*>?) :
    ConfirmationStepButtonsCompanion(arity, completion as Continuation<Any?>?)
