/*
 * One-argument callback that wraps each string it receives in PKIPublicationInfo.Action.Input and
 * passes it to the function returned by info.access001(). run() instead obtains a function through
 * dispatch and calls it with a fixed nested value.
 */
package o

import kotlin.jvm.internal.Lambda

internal class PasswordRecipientInfoWriteCallback(
    private val info: PasswordRecipientInfo
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(string: String) {
        submit(string)
    }

    fun submit(string: String) {
        info.access001().invoke(PKIPublicationInfo.Action.Input(string))
    }

    @Suppress("UNCHECKED_CAST")
    fun run() {
        val info = info
        val hideSfString = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(info), 1598841046, -1598841035, System.identityHashCode(info))
        // This cast is unchecked; a mismatched function type only fails once invoke runs.
        hideSfString as Function1<Any?, Any?>
        hideSfString.invoke(PKIPublicationInfo.read.IconCompatParcelizer.write.write)
    }
}
