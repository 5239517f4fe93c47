package app

import androidx.compose.runtime.Composable

object ComposableLambdas {
    // Ignores its flag and emits no content.
    val emptyContent: @Composable (Boolean) -> Unit = {}

    fun emptyContentLambda(): @Composable (Boolean) -> Unit {
        return emptyContent
    }
}
