/*
 * Holds one shared composable lambda, built once from ContentLambda.INSTANCE and returned by
 * contentLambda().
 */
package common

import androidx.compose.runtime.Composer
import o.ComposableLambdaFactory

object ComposableSingletons {

    @JvmField
    var content: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(461349485, false, ContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    fun contentLambda() = content
}
