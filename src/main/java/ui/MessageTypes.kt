package ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex

/** How long a message of [MessageHostState] stays shown: Material 3's snackbar duration. */
typealias MessageDuration = androidx.compose.material3.SnackbarDuration

/** How a message of [MessageHostState] ended: Material 3's snackbar result. */
typealias MessageResult = androidx.compose.material3.SnackbarResult

/** The lock that lets [MessageHostState] show one message at a time: a coroutine [Mutex]. */
typealias SuspendLock = Mutex

/** A value holder whose changes Compose observes: Compose's [MutableState]. */
typealias MutableValueHolder<T> = MutableState<T>

/** What a message shows: its text, its optional action label, whether it can be dismissed, and its duration. */
interface MessageVisuals {
    val message: String
    val actionLabel: String?
    val dismissible: Boolean
    val duration: MessageDuration
}

/** A message that is being shown: its visuals and the two ways of ending it. */
interface MessageData {
    val visuals: MessageVisuals

    /** Ends the message as [MessageResult.ActionPerformed]. */
    fun performAction()

    /** Ends the message as [MessageResult.Dismissed]. */
    fun dismiss()
}

/** Creates [SuspendLock]s. */
object SuspendLocks {
    /** A new lock, not locked. */
    fun create(): SuspendLock = Mutex()
}

/** Creates [MutableValueHolder]s. */
object ValueHolders {
    /** A new holder with [value] as its first value. */
    fun <T> create(value: T): MutableValueHolder<T> = mutableStateOf(value)
}
