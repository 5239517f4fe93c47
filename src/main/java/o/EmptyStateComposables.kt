/*
 * Holds the two composable lambdas built by ComposableLambdaFactory.create. Their keys match the
 * trace keys their bodies pass to traceEventStart, and both getters return the current values of
 * these mutable @JvmField vars.
 */
package o

import androidx.compose.runtime.Composer

/**
 * Holds the composable lambda singletons for the empty state content.
 */
object EmptyStateComposables {

    @JvmField
    @Suppress("UNCHECKED_CAST")
    var emptyStateContent: (Composer, Int) -> Unit =
        ComposableLambdaFactory.create(-793080150, false, EmptyStateContentLambda) as (Composer, Int) -> Unit

    @JvmField
    @Suppress("UNCHECKED_CAST")
    var emptyStateWithBoolean: (Boolean, Composer, Int) -> Unit =
        ComposableLambdaFactory.create(-327560708, false, EmptyStateBooleanContent) as (Boolean, Composer, Int) -> Unit

    fun booleanContent(): (Boolean, Composer, Int) -> Unit {
        return emptyStateWithBoolean
    }

    fun content(): (Composer, Int) -> Unit {
        return emptyStateContent
    }
}
