/*
 * Keeps one shared ContentScope composable lambda, built once at object load and read through the
 * field or its getter.
 */
package o

import androidx.compose.runtime.Composer

object EmptyContentSingletons {
    /**
     * The unchecked cast verifies only Function3, not its type arguments.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var content: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(1725718344, false, EmptyAnyScopeContentLambda.INSTANCE) as Function3<ContentScope, Composer, Int, Unit>

    fun getContent(): Function3<ContentScope, Composer, Int, Unit> = content
}
