package common

/** The user reference that the code builds. */
data class UserReference(
    val currentUserId: String,
)
