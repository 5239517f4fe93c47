package ui

import androidx.compose.runtime.Composable

object EmptyContent {
    // Composable slot that ignores its Boolean argument and emits nothing
    val booleanContent: @Composable (Boolean) -> Unit = { _ -> }
}
