/*
 * Wraps an event callback as a no-argument function that reports Changed(true), then shows a
 * prompt with its title and subtitle read from string resources, launched from the owner's
 * activity.
 */
package o

import o.ProofContract.ProofEvent
import ro.fenbeto.pay.R

internal class LaunchPromptAction(
    private val onEvent: (ProofEvent) -> Unit,
    private val owner: RecoveredMessageComponent,
) : () -> Unit {
    override fun invoke() {
        launch()
    }

    fun launch() {
        // Sent before the activity is read, so it goes out even if that read throws.
        onEvent(ProofEvent.Changed(true))
        // Lateinit property; throws UninitializedPropertyAccessException when not yet set.
        val launcher = owner.activity
        val title = StringResources.getString(R.string.authentication_required)
        val subtitle = StringResources.getString(R.string.device_unlock_required_desc)
        BiometricTokenEncryptionResponse.showPrompt(
            owner, title, subtitle, false, 0, launcher, null
        )
    }
}
