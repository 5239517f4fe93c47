/*
 * Exposes one fixed composable lambda, shared by every caller through this object.
 */
package app

import androidx.compose.runtime.Composable

object SelectionComposables {

    // Renders nothing.
    val content: @Composable () -> Unit = {}
}
