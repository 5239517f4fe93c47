/*
 * Wraps a delta-consuming lambda in a ScrollableState, with a composable variant that keeps one
 * state across recompositions.
 */
package o

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

fun scrollableState(consumeScrollDelta: (Float) -> Float): ScrollableState =
    ScrollableState(consumeScrollDelta)

@Composable
fun rememberScrollableState(consumeScrollDelta: (Float) -> Float): ScrollableState {
    val updated = rememberUpdatedState(consumeScrollDelta)
    // The remembered state reads the updated holder on each delta, so it always calls the newest
    // lambda.
    return remember { scrollableState { v -> updated.value.invoke(v) } }
}
