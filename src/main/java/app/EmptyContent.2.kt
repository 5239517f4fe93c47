package app

import androidx.compose.runtime.Composable

object EmptyContent {
    /** Composable content that emits nothing. */
    val content: @Composable () -> Unit = {}
}
