/*
 * Keeps composable lambdas in an object so each is built once; lambda2 draws StatusScreen's empty
 * state.
 */
package o

import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

object SnapshotComposableSingletons {
    // Empty composable slot handed to StatusScreen below
    val lambda1: @Composable () -> Unit = {}

    val lambda2: @Composable SnapshotContextElementKt.() -> Unit = {
        StatusScreen(
            R.string.empty,
            onAction = {},
            action = lambda1,
            icon = R.drawable.ic_empty
        )
    }
}
