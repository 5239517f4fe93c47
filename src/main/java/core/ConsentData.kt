package core

/** A consent text that the user is asked to accept. */
data class ConsentData(
    val text: String,
)
