/*
 * Compose lambda that re-runs NfcNotSupportedScreen.Body with the captured id, text and scale,
 * passing changed with its lowest bit set through ComposeChangedFlags.update.
 */
package o

import androidx.compose.runtime.Composer

internal class NfcNotSupportedScreenBodyLambda(
    internal val id: Int,
    internal val text: String,
    internal val scale: Float,
    internal val changed: Int
) : (Composer, Int) -> Unit {

    fun perform(composer: Composer) {
        NfcNotSupportedScreen.Body(id, text, scale, composer, ComposeChangedFlags.update(changed or 1))
    }

    override fun invoke(composer: Composer, flags: Int) {
        perform(composer)
    }
}
