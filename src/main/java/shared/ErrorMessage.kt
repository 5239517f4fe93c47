package shared

/** An error [message] that a screen shows. */
data class ErrorMessage(val message: String)
