package app

import androidx.compose.runtime.Composable

// Shared composable lambdas that draw nothing.
object EmptyComposables {
    val emptyBooleanContent: @Composable (Boolean) -> Unit = {}

    val emptyContent: @Composable () -> Unit = {}

    val blankContent: @Composable () -> Unit = {}
}
