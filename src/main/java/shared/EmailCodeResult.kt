package shared

/** The answer to the check of an e-mail code: its [status]. */
data class EmailCodeResult(val status: String)
