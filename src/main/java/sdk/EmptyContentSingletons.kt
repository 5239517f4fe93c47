package sdk

import androidx.compose.runtime.Composable

object EmptyContentSingletons {

    // Composable content that emits nothing.
    val emptyContent: @Composable () -> Unit = {
    }
}
