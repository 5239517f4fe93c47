/*
 * Composable lambda that renders SecurityPolicyFragment.Content for the held fragment.
 */
package o

import app.Content
import androidx.compose.runtime.Composer

internal class ComposeContentFunction(
    private val fragment: SecurityPolicyFragment,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored, and bit 0 is always set on the stored value.
        SecurityPolicyFragment.Content(fragment, composer, ChangedFlags.update(changed or 1))
    }
}
