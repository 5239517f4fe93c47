package o

import androidx.compose.runtime.Composable

object ComposableLambdas {
    val contentLambda: @Composable () -> Unit = { }
    val booleanLambda: @Composable (Boolean) -> Unit = { selectedValue -> }
}
