/*
 * Shared callback that passes the action_not_allowed string resource to UserMessages.show each
 * time it runs; one instance is kept in INSTANCE.
 */
package o

import ro.fenbeto.pay.R

internal class NfcNotSupportedScreenErrorAction internal constructor() : () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() {
        UserMessages.show(R.string.action_not_allowed)
    }

    companion object {
        @JvmField
        val INSTANCE = NfcNotSupportedScreenErrorAction()
    }
}
