/*
 * Holds an empty composable destination body with a groupAsString receiver.
 */
package o

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object WorkProgress {
    val emptyContent: @Composable groupAsString.(NavBackStackEntry) -> Unit = {}
}
