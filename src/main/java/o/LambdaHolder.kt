/*
 * Builds two composable lambdas once, when the object initializes, by wrapping WriteLambda and
 * RemoteActionLambda, and hands them out through accessors.
 */
package o

import androidx.compose.runtime.Composer

/**
 * The type arguments in these casts cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
object LambdaHolder {

    @JvmField
    var writeLambda: Function3<EmptyLambdaParam, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(331750067, false, WriteLambda) as Function3<EmptyLambdaParam, Composer, Int, Unit>

    @JvmField
    var remoteActionLambda: Function3<EmptyLambdaParam, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-1041493684, false, RemoteActionLambda) as Function3<EmptyLambdaParam, Composer, Int, Unit>

    /**
     * Reads the public var on each call, so reassigning it changes what later callers receive.
     */
    fun remoteActionContent(): Function3<EmptyLambdaParam, Composer, Int, Unit> {
        return remoteActionLambda
    }

    fun writeContent(): Function3<EmptyLambdaParam, Composer, Int, Unit> {
        return writeLambda
    }
}
