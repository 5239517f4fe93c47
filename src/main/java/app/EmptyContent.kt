package app

import androidx.compose.runtime.Composable

object EmptyContent {

    // Composable content that renders nothing.
    val content: @Composable () -> Unit = { }
}
