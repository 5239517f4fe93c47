package o

/** The signing of payloads with a key from the key store. */
class DutchIDMRZ {
    /** What signing a payload gave. */
    sealed class SignatureResult {
        /** The payload was signed; [signature] is the URL-safe Base64 signature. */
        class Signed(val signature: String) : SignatureResult()

        /** The key could not sign the payload. */
        object Failed : SignatureResult()
    }
}
