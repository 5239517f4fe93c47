/*
 * Exposes a composable lambda that emits no UI content when invoked.
 */
package o

import androidx.compose.runtime.Composable

val SessionKeyHolder: @Composable () -> Unit = {}
