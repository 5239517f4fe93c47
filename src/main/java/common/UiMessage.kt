package common

/**
 * The ui message that the code builds: the [message] text, whether it shows as an error ([hasError]) and the string
 * resource of the error text, if one is set.
 */
data class UiMessage(
    val message: Any?,
    val hasError: Boolean,
    val messageResourceId: Int? = null,
) {
    /** The message, under the name that the other callers read. */
    val value0: Any?
        get() = message

    /** Whether it shows as an error, under the name that the other callers read. */
    val value1: Boolean
        get() = hasError
}
