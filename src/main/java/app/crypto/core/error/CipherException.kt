package app.crypto.core.error

import java.io.IOException

/** Failure of the password cipher, with the kind of error where the caller knows it. */
class CipherException @JvmOverloads constructor(message: String?, val errorType: ErrorType? = null) : IOException(message) {
    enum class ErrorType {
        WRONG_PASSWORD
    }
}
