/*
 * Resets the onboarding screen through SecureScreen.reset with 0. The screen must also be a
 * SecureScreen.
 */
package o

class ResetBiometricAction(
    private val format: AssetManagementOnboarding
) : () -> Unit {
    override fun invoke() {
        reset()
    }

    fun reset() {
        SecureScreen.reset(format as SecureScreen, 0)
    }
}
