package domain

/** The fund details that the fund screen loads, with the error of the load when it failed. */
class Payload(val error: Throwable? = null) {
    fun hasError(): Boolean = error != null
}
