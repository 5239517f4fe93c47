/*
 * Calls the host's Content with the composer, passing the captured flags with their lowest bit
 * set.
 */
package o

import androidx.compose.runtime.Composer

internal class ComposableLambda(
    private val host: SecurityPolicyHost,
    private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SecurityPolicyHost.Content(host, composer, ChangedFlags.update(changed or 1))
    }
}
