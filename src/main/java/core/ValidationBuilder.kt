package core

/** The validation state of the authentication manager: whether it is ready to validate the user. */
interface ValidationBuilder {
    fun isReady(): Boolean
}
