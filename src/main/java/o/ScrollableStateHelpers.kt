package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

fun scrollableState(consumeScrollDelta: (Float) -> Float): ScrollableState =
    ScrollableStateImpl(consumeScrollDelta)

@Composable
fun rememberScrollableState(consumeScrollDelta: (Float) -> Float): ScrollableState {
    val updated = rememberUpdatedState(consumeScrollDelta)
    return remember { scrollableState { v -> updated.value.invoke(v) } }
}
