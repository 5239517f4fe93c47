package o

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Makes the snapshot states that the composables remember. */
object StateFactory {
    /** A new mutable snapshot state holding [value]. */
    fun <T> create(value: T): CreatePublicKeyCredentialException<T> = StateCell(mutableStateOf(value))

    /** A new mutable snapshot state holding [value], as Compose's mutableStateOf makes it. */
    fun <T> mutableState(value: T): MutableState<T> = mutableStateOf(value)

    /** [mutableState] under the name that the offer screens call. */
    fun <T> of(value: T): MutableState<T> = mutableStateOf(value)

    private class StateCell<T>(state: MutableState<T>) :
        CreatePublicKeyCredentialException<T>, MutableState<T> by state
}
