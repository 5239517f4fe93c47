/*
 * Holds a composable with an empty body, so invoking content emits nothing.
 */
package o

import androidx.compose.runtime.Composable

object KiddoParentAddMoneyBindsModule {
    internal val content: @Composable () -> Unit = {}
}
