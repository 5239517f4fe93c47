package o

import androidx.compose.ui.input.key.KeyEventType

/** Compose's key event types (their packed values on the JVM), as [KeyEventHelper] reads them. */
object CredentialProviderGetSignInIntentControllerinvokePlayServices1ExternalSyntheticLambda0 {
    @JvmName("unknown")
    fun unknown(): KeyEventType = KeyEventType.Unknown

    @JvmName("keyUp")
    fun keyUp(): KeyEventType = KeyEventType.KeyUp

    @JvmName("keyDown")
    fun keyDown(): KeyEventType = KeyEventType.KeyDown
}
