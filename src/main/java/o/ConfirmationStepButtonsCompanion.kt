@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** The base of the suspend lambdas that extend it: the standard library's SuspendLambda under the name they use. */
abstract class ConfirmationStepButtonsCompanion(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion)
