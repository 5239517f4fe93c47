/*
 * Adapts the platform biometric prompt callback to three plain lambdas: after the base class
 * handling, an error, a rejected attempt or a success each runs its own handler.
 */
package enrollment

import android.hardware.biometrics.BiometricPrompt as AuthPrompt

class SecurityPolicyScreenAuthCallback internal constructor(
    private val onError: () -> Unit,
    private val onFailed: () -> Unit,
    private val onSucceeded: () -> Unit,
) : AuthPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        onError.invoke()
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        onFailed.invoke()
    }

    /**
     * The authentication result is dropped, so the success handler receives no crypto object or
     * authentication type.
     */
    override fun onAuthenticationSucceeded(result: AuthPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        onSucceeded.invoke()
    }
}
