/*
 * Builds a biometric unlock prompt from two string resources and shows it on the screen with the
 * screen's unlock launcher, running inside the gate's guard and then the screen's action runner.
 */
package app

import ro.fenbeto.pay.R

/**
 * Asks the user to unlock the device through the biometric prompt.
 */
internal class DeviceUnlockAction(
    private val gate: ActionGate,
    private val screen: LoanAgreementsScreen
) : () -> Unit {

    /**
     * Calling the object as a no-argument function does the same as calling requestUnlock.
     */
    override fun invoke() {
        requestUnlock()
    }

    fun requestUnlock() {
        gate.runGuarded {
            screen.runAction {
                val launcher = screen.unlockLauncher

                val titleString = StringResources.getString(R.string.authentication_required)
                val descriptionString = StringResources.getString(R.string.device_unlock_required_desc)

                screen.showBiometricPrompt(
                    title = titleString,
                    description = descriptionString,
                    launcher = launcher
                )
            }
        }
    }
}
