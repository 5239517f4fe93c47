package app

import androidx.compose.runtime.Composable

object EmptyComposableContent {
    // Composable slot content that renders nothing
    val content: @Composable () -> Unit = {}
}
