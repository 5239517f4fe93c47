/*
 * Supplies a composable navigation destination body that renders nothing.
 */
package o

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object WorkNameDao_Impl {

    val emptyContent: @Composable (NavBackStackEntry) -> Unit = {}
}
