/*
 * Holds the composable lambda built once from SingletonContent.INSTANCE under key -1477478680, and
 * returns it through getLambda1.
 */
package o

import androidx.compose.runtime.Composer

object Singletons {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambda1: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(-1477478680, false, SingletonContent.INSTANCE) as Function2<Composer, Int, Unit>

    fun getLambda1(): Function2<Composer, Int, Unit> = lambda1
}
