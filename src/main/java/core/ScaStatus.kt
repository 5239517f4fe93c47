package core

/**
 * The state of the user's strong customer authentication, with the messages the server gave for a failure or a check,
 * the [name] of the provider that authenticates the user and the [cui], the client's customer number.
 */
data class ScaStatus(
    val status: String? = null,
    private val failureMessage: String? = null,
    private val validationMessage: String? = null,
    val name: String? = null,
    val cui: String? = null,
) {
    fun failureMessage(): String? = failureMessage

    fun validationMessage(): String? = validationMessage
}
