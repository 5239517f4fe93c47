/*
 * Renders the host's Content composable with the given composer, setting the lowest bit of the
 * stored changed flags before passing them through ChangedFlags.update; the incoming int is
 * ignored.
 */
package o

import androidx.compose.runtime.Composer

internal class UnlockHostContentLambda(
    private val host: PaymentFragment,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        PaymentFragment.Content(
            host,
            composer,
            ChangedFlags.update(changed or 1),
        )
    }
}
