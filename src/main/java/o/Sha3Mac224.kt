package o

/**
 * The push tokens that [PushTokenStep] gathers: [MacReader] sets the Mastercard token, [MacWriter]
 * passes the Visa token to [read].
 */
class Sha3Mac224 {
    private var mastercardPushToken: String? = null
    private var visaPushToken: String? = null

    fun setMastercardPushToken(token: String) {
        mastercardPushToken = token
    }

    fun read(token: String) {
        visaPushToken = token
    }
}
