package o

import androidx.compose.runtime.Composable

internal object EmptyComposables {
    // Composable content that draws nothing.
    internal val content: @Composable () -> Unit = {

    }
}
