/*
 * Reads the fragment's lock state. Only a secured device goes on through the prompt to request an
 * unlock; any other state reports that unlock is unavailable and ends progress.
 */
package o

internal class UnlockCheckAction(
    private val fragment: DeviceSecurityFragment,
    private val prompt: ConfirmationPrompt
) : () -> Unit {

    override fun invoke() {
        val lockState = DeviceSecurityFragment.resolveLockState(
            arrayOf<Any?>(fragment),
            1299405237,
            -1299405237,
            System.currentTimeMillis().toInt()
        ) as DeviceLockState
        if (lockState == DeviceLockState.Secured.instance) {
            prompt.onConfirmed(RequestDeviceUnlockAction(fragment))
        } else {
            // The result is sent first, then progress is turned off.
            fragment.actionHandler.invoke(SecurityEvent.Ui.Result.unlockUnavailable)
            fragment.actionHandler.invoke(SecurityEvent.Ui.ProgressChanged(false))
        }
    }
}
