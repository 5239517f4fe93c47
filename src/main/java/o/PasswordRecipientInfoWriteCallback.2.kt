package o

import kotlin.jvm.internal.Lambda

internal class PasswordRecipientInfoWriteCallback(private val info: PasswordRecipientInfo) :
        Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        run()
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun run() {
        val info = info
        val hideSfString = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(info), 1598841046, -1598841035, System.identityHashCode(info))
        hideSfString as Function1<Any?, Any?>
        hideSfString.invoke(PKIPublicationInfo.read.IconCompatParcelizer.write.write)
    }
}
