package ui

import androidx.compose.runtime.Composable

/**
 * Holds shared composable lambdas that render nothing when invoked.
 */
object EmptyComposables {
    val emptyContent: @Composable () -> Unit = {}
    val otherEmptyContent: @Composable () -> Unit = {}
}
