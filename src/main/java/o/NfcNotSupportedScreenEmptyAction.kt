/*
 * Shared no-argument callback that does nothing, reachable through the INSTANCE field.
 */
package o

internal class NfcNotSupportedScreenEmptyAction internal constructor() : () -> Unit {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = NfcNotSupportedScreenEmptyAction()
    }
}
