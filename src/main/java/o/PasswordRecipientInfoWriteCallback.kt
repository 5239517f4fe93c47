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
}
