/*
 * Handles confirmation of a delete dialog. It first sends a delete-confirm action for the stored
 * request id to the fragment's action handler. It then fetches the fragment's intent launcher and
 * opens a device-authentication prompt with it.
 */
package o

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import ro.fenbeto.pay.R

internal class BiometricPromptAction(private val fragment: SalaryPortingFragment, private val requestId: String) : (DialogResult) -> Unit {

    /**
     * The dialog result is never inspected, so every invocation confirms the deletion.
     */
    override fun invoke(result: DialogResult){
        onConfirmed(result)
    }

    @Suppress("UNCHECKED_CAST")
    fun onConfirmed(result: DialogResult) {
        // The confirm action goes out before the launcher lookup, so it is already dispatched even
        // when the lookup below throws.
        fragment.actionHandler().invoke(SalaryPortingAction.Delete.Confirm(requestId))
        (SalaryPortingFragment.dispatch(
            arrayOf<Any?>(fragment), -841934348, 841934348, System.currentTimeMillis().toInt()
        ) as ActivityResultLauncher<Intent>?
            ?: throw UninitializedPropertyAccessException("")
        ).also {
            BiometricPromptFragment.showBiometricPrompt(
                fragment,
                ResourceStrings.getString(R.string.authentication_required),
                ResourceStrings.getString(R.string.device_unlock_required_desc),
                false, 0, it, null, 108
            )
        }
    }

}
