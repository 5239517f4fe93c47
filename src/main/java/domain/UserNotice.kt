package domain

/** The notice shown to the user once an upload finished. */
data class UserNotice(
    val identifier: String,
    val reference: String,
    val text: String,
    val summary: String,
)
