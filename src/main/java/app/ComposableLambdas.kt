package app

import androidx.compose.runtime.Composable

object ComposableLambdas {

    val content: @Composable (Boolean) -> Unit
        get() = booleanContent

    // Composable that renders nothing; the Boolean argument is ignored.
    @JvmField
    var booleanContent: @Composable (Boolean) -> Unit = { _ -> }
}
