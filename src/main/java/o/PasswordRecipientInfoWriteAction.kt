/*
 * Zero-argument callback that, when invoked, launches a coroutine whose body is a
 * PasswordRecipientInfoWriteStep built from violation and callback. The scope comes from
 * BiometricTokenEncryptionResponse.dispatch, keyed by info's identity hash. run() follows the same
 * pattern with CoroutineLauncher and PasswordRecipientInfoWriteCoroutine, but invoke never calls
 * it.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class PasswordRecipientInfoWriteAction(
    private val info: PasswordRecipientInfo,
    private val violation: SetTargetFragmentUsageViolation?,
    private val callback: SharedElementCallback
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        launchWriteStep()
    }

    fun launchWriteStep() {
        val passwordRecipientInfo = info
        // The scope is looked up again on every launch. If dispatch returns something other than a
        // CoroutineScope, the cast throws ClassCastException before anything is launched.
        accessobserveVideoRecordingInfo.launch(
            BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(passwordRecipientInfo),
                1640351052,
                -1640351047,
                System.identityHashCode(passwordRecipientInfo)
            ) as CoroutineScope,
            null,
            null,
            PasswordRecipientInfoWriteStep(violation, callback, null),
            3
        )
    }

    fun run() {
        val info = info
        CoroutineLauncher.launch(BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(info), 1640351052, -1640351047, System.identityHashCode(info)) as CoroutineScope, null, null, PasswordRecipientInfoWriteCoroutine(violation, callback, null), 3)
    }
}
