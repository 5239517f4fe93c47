package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda as rememberedLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas {
    val contentLambda: @Composable () -> Unit = { }
    val booleanLambda: @Composable (Boolean) -> Unit = { selectedValue -> }

    /** The composable lambda that the compiled code keeps for [block], under the group [key]. */
    fun lambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
        composableLambdaInstance(key, tracked, block)

    /** The composable lambda that [composer] remembers for [block] under the group [key]. */
    fun create(composer: Composer, key: Int, block: Any): ComposableLambda =
        rememberedLambda(composer, key, true, block)

    /** The composable lambda kept for [block] under the group [key], as the list and sheet lambdas create it. */
    fun create(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambda(key, tracked, block)

    /** The same, for callers that build it outside of a composition. */
    fun composableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
        composableLambdaInstance(key, tracked, block)
}
