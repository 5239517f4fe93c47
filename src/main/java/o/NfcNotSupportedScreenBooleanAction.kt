/*
 * Shared Boolean callback whose invoke ignores its argument and does nothing, exposed through
 * INSTANCE.
 */
package o

internal class NfcNotSupportedScreenBooleanAction internal constructor() : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
    }

    companion object {
        @JvmField
        val INSTANCE = NfcNotSupportedScreenBooleanAction()
    }
}
