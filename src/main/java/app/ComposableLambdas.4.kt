package app

import androidx.compose.runtime.Composable

object ComposableLambdas {
    val write: @Composable () -> Unit = {
    }
    val read: @Composable (Boolean) -> Unit = {

    }
}
