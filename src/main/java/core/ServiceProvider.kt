/*
 * Central access point that hands out token, NFC and consent services and performs their startup
 * calls.
 */
package core

import android.content.Context

public object ServiceProvider {

    public fun tokenSource(): TokenSource =
            FirebaseTokenProvider.instance()

    /**
     * Returns the same current listener instance that startNfc starts.
     */
    public fun nfcHandler(): NfcHandler =
            NfcListener.current()

    /**
     * Unlike the other accessors, this builds a new initializer on every call.
     */
    public fun consentInitializer(): ConsentInitializer =
            DefaultConsentInitializer()

    public fun startNfc(context: Context) {
        NfcListener.current().start(
            context, true
        )
    }

    public fun initializeTokenSource(context: Context) {
        FirebaseTokenProvider.instance()
            .initialize(context)
    }

    public fun registerCallback(callback: Callback) {
        CallbackRegistry.register(callback)
    }
}
