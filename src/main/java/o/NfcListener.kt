/*
 * A single shared NFC callback ignores both onResponse and onEvent. enable ignores context and
 * flag and always passes true to setEnabled on the injector's instance.
 */
package o

import android.content.Context

class NfcListener : NfcCallback {

    companion object {
        private val instance = NfcListener()

        fun getInstance(): NfcListener = instance
    }

    override fun onResponse(
        responseMessage: String) =
        Unit

    override fun onEvent(first: String, second: String) =
        Unit

    fun enable(@Suppress("UNUSED_PARAMETER") context: Context, flag: Boolean) {
        NfcService_MembersInjector.instance().setEnabled(true)
    }
}
