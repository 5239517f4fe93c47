package o

import ro.fenbeto.pay.R

public class SecurityPolicyLambda(
    private val module: SecurityPolicyGate,
    private val prompt: EnrollmentPrompt
) : () -> Unit {

    override fun invoke() {
        module.runGuarded {
            val launcher = EnrollmentPrompt.unlockLauncherOf(prompt)

            if (launcher == null) {
                throw UninitializedPropertyAccessException("")
            }

            val titleId: Int = R.string.authentication_required
            val title: String = TextResources.getString(titleId)
            val descId: Int = R.string.device_unlock_required_desc
            val description: String = TextResources.getString(descId)

            BaseSecureFragment.showUnlockPromptWithDefaults(
                prompt,
                title,
                description,
                false,
                0,
                launcher,
                null,
                108
            )
        }
    }
}
