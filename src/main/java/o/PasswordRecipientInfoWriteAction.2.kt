package o

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class PasswordRecipientInfoWriteAction(private val info: PasswordRecipientInfo, private val violation: SetTargetFragmentUsageViolation?, private val callback: SharedElementCallback) :
        Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        run()
        return Unit
    }

    fun run() {
        val info = info
        CoroutineLauncher.launch(BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(info), 1640351052, -1640351047, System.identityHashCode(info)) as CoroutineScope, null, null, PasswordRecipientInfoWriteCoroutine(violation, callback, null), 3)
    }
}
