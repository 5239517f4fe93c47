package app

/** Told by a [ReferrerClient] how setting up its connection to the store's referrer service ended. */
interface ReferrerStateListener {

    /** The connection set-up finished with [responseCode], one of the response codes of [ReferrerClient]. */
    fun onSetupFinished(responseCode: Int)

    /** The connection to the referrer service was lost; [ReferrerClient.startConnection] may be called again. */
    fun onServiceDisconnected()
}
