/*
 * Re-invokes PaymentInfoScreen.PaymentInfoContent with every argument captured at construction, so
 * the content can be called again with only a composer.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class PaymentInfoContentRestart(
    private val indexA: Int,
    private val scale: Float,
    private val itemContent: (ContentScope, Composer, Int) -> Unit,
    private val onAction: () -> Unit,
    private val footer: (Composer, Int) -> Unit,
    private val flagsB: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    fun Content(composer: Composer) {
        // The flags given to invoke are not used; flagsB gets its low bit set through
        // updateChangedFlags, while defaultFlags passes through unchanged.
        PaymentInfoScreen.PaymentInfoContent(
            indexA, scale, itemContent, onAction, footer, composer,
            RecomposeFlags.updateChangedFlags(flagsB or 1),
            defaultFlags
        )
    }

    override fun invoke(composer: Composer, flags: Int) {
        Content(composer)
    }
}
