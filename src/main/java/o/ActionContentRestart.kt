/*
 * Re-runs a composable by handing the key, action and flags captured at construction, plus the
 * given composer, to PaymentInfoScreen.invokeComposable.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class ActionContentRestart(
    private val key: Int,
    private val onAction: () -> Unit,
    private val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    fun Content(composer: Composer) {
        val selector = key
        val action = onAction
        // The stored flags are reused with their low bit set; the flags passed to invoke are
        // ignored.
        val flags = RecomposeFlags.updateChangedFlags(changedFlags or 1)
        PaymentInfoScreen.invokeComposable(
            arrayOf<Any?>(selector, action, composer, flags),
            2082718871, -2082718869, selector
        )
    }

    override fun invoke(composer: Composer, flags: Int) {
        Content(composer)
    }
}
