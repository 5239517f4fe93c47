/*
 * Compose lambda that re-runs NfcNotSupportedScreen.Content with every captured argument, passing
 * changed with its lowest bit set through ComposeChangedFlags.update and the defaults mask as
 * captured.
 */
package o

import app.Content
import androidx.compose.runtime.Composer

internal class NfcNotSupportedScreenContentLambda(
    internal val id: Int,
    internal val text: String,
    internal val flag: Boolean,
    internal val scale: Float,
    internal val action: () -> Unit,
    internal val changed: Int,
    internal val defaults: Int
) : (Composer, Int) -> Unit {

    fun perform(composer: Composer) {
        NfcNotSupportedScreen.Content(id, text, flag, scale, action, composer, ComposeChangedFlags.update(changed or 1), defaults)
    }

    override fun invoke(composer: Composer, flags: Int) {
        perform(composer)
    }
}
