package o

import androidx.compose.runtime.MutableState

/** The remembered selection of a screen (created by mutableStateOf, destructured into value and setter): Compose's [MutableState]. */
typealias SelectionState<T> = MutableState<T>
