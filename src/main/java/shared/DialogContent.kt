package shared

/** The content of an error dialog: whether it shows, its [message] and the [action] of its button. */
data class DialogContent(val isVisible: Boolean, val message: String, val action: String)
