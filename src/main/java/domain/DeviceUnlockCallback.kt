/*
 * Adapts a keyguard dismiss request to two lambdas: cancellation and error both run onFailure, and
 * success runs onSuccess.
 */
package domain

import android.app.KeyguardManager

class DeviceUnlockCallback(
    private val onFailure: () -> Unit, private val onSuccess: () -> Unit
) : KeyguardManager.KeyguardDismissCallback() {
    override fun onDismissCancelled() {
        // The superclass hook runs before the lambda is invoked.
        super.onDismissCancelled()
        onFailure.invoke()
    }

    override fun onDismissError() {
        super.onDismissError()
        onFailure.invoke()
    }

    override fun onDismissSucceeded() {
        super.onDismissSucceeded()
        onSuccess.invoke()
    }
}
