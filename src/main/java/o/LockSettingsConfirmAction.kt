/*
 * Passes the prompt a follow-up action that opens lock settings for this fragment.
 */
package o

internal class LockSettingsConfirmAction(
    private val prompt: ConfirmationPrompt,
    private val fragment: DeviceSecurityFragment
) : () -> Unit {

    override fun invoke() {
        prompt.onConfirmed(OpenLockSettingsAction(fragment))
    }
}
