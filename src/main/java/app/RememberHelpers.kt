package app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable

/** A state that always holds the latest [value] given in composition. */
@Composable
fun <T> rememberLatest(value: T): State<T> = rememberUpdatedState(value)

/** The value of [init], remembered across recompositions and restored after the state is saved. */
@Composable
fun <T : Any> rememberRestorable(init: () -> T): T = rememberSaveable(init = init)

/** Runs [effect] when it enters the composition or one of the keys changes, and disposes it afterwards. */
@Composable
fun disposableEffect(
    key1: Any?,
    key2: Any?,
    key3: Any?,
    effect: DisposableEffectScope.() -> DisposeHandle,
) {
    DisposableEffect(key1, key2, key3, effect)
}
