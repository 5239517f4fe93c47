/*
 * Holds four composable wrapper lambdas that call their content slot directly, adding no layout or
 * state; only passThrough is visible outside the object.
 */
package app

import androidx.compose.runtime.Composable

// Each lambda renders the given content unchanged.
object ContentPassThrough {

    private val plainContent: @Composable (@Composable () -> Unit) -> Unit =
        { content -> content() }
    val passThrough: @Composable (@Composable () -> Unit) -> Unit =
        { content -> content() }
    private val directContent: @Composable (@Composable () -> Unit) -> Unit =
        { content -> content() }
    private val innerContent: @Composable (@Composable () -> Unit) -> Unit =
        { content -> content() }
}
