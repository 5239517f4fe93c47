/*
 * Provides shared composable lambdas that emit nothing when invoked.
 */
package ui

import androidx.compose.runtime.Composable

/**
 * Empty composable content lambdas.
 */
object ComposeLambdas {
    val content: @Composable () -> Unit = {}
    /**
     * Takes a Boolean argument and ignores it.
     */
    val contentWithBoolean: @Composable (Boolean) -> Unit = {}
}
